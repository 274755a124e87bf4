/*
 * Checks how calls to NonAutoInsuranceService are wrapped, through a Spring context that adds
 * Insurer to the application's beans. A valid request reaches Insurer and its result comes back
 * unchanged. A failed field check comes back as a Res holding that check's ErrorCode. An exception
 * thrown by the service becomes a Res holding the exception's code and message. The static failure
 * field is shared by every test and by Insurer, so @Before resets it to null before each test.
 */
package com.welrefen.apollo.api;

import com.welrefen.Tiny.exception.CommonException;
import com.welrefen.Tiny.exception.ParamException;
import com.welrefen.apollo.api.NonAutoInsuranceService.Req;
import com.welrefen.apollo.api.NonAutoInsuranceService.Res;
import com.welrefen.apollo.Application;
import com.welrefen.apollo.common.exception.ApolloServiceException;
import com.welrefen.apollo.common.exception.ApolloSystemException;
import com.welrefen.apollo.common.exception.ErrorCode;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ServiceAspectTest {

    /**
     * Has no stereotype annotation, so it becomes a bean only because the context below is given
     * its class.
     */
    public static class Insurer implements NonAutoInsuranceService {
        static final Res OK = new Res();
        /**
         * Static so a test can choose what the next call throws; null means the call returns OK.
         */
        static RuntimeException failure;

        public Res underwrite(Req req) {
            if (failure != null) {
                throw failure;
            }
            return OK;
        }

        public Res callbackInsureConfirm(Req req) {
            // Delegates to underwrite, so both methods share the same success and failure
            // behaviour.
            return underwrite(req);
        }
    }

    private static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Application.class, Insurer.class);

    /**
     * Looked up by interface, so calls pass through whatever proxy the aspect puts around Insurer;
     * assertSame on OK then shows the proxy returns Insurer's own object.
     */
    private static final NonAutoInsuranceService service = context.getBean(NonAutoInsuranceService.class);

    private static Req req(String partner, String cityCode, String insuCom) {
        Req req = new Req();
        req.setPartner(partner);
        req.setCityCode(cityCode);
        req.setInsuCom(insuCom);
        return req;
    }

    private static void assertError(Integer code, String message, Res res) {
        assertEquals(code, res.getErrCode());
        assertEquals(message, res.getErrMsg());
    }

    private static void assertError(ErrorCode errorCode, Res res) {
        assertError(errorCode.code(), errorCode.toString(), res);
    }

    @Before
    public void noFailure() {
        Insurer.failure = null;
    }

    @AfterClass
    public static void close() {
        context.close();
    }

    @Test
    public void validRequestGoesThroughToTheService() {
        assertSame(Insurer.OK, service.underwrite(req("P001", "310000", "I00001")));
    }

    @Test
    public void failedRequestCheckComesBackInTheResponse() {
        // Each request fails a single check: an empty insurer code, a null city code, a city code
        // containing a letter ("31a000", where "310000" passes), or a null partner.
        assertError(ErrorCode.Param_Empty_InsureCode, service.underwrite(req("P001", "310000", "")));
        assertError(ErrorCode.Param_Empty_CityCode, service.underwrite(req("P001", null, "I00001")));
        assertError(ErrorCode.Param_Error_CityCode, service.underwrite(req("P001", "31a000", "I00001")));
        assertError(ErrorCode.Param_Empty_Parnter, service.underwrite(req(null, "310000", "I00001")));
        // An empty Req still reaches Insurer through callbackInsureConfirm, so the field checks
        // applied to underwrite are not applied to this method.
        assertSame(Insurer.OK, service.callbackInsureConfirm(new Req()));
    }

    @Test
    public void serviceExceptionComesBackInTheResponse() {
        CommonException[] failures = {
                new ApolloServiceException(30001, "confirm failed"),
                new ApolloSystemException(50000, "system failed"),
                new ParamException(10037, "param failed"),
        };
        // Both the Apollo exception kinds and ParamException keep their own code and message in
        // the Res.
        for (CommonException failure : failures) {
            Insurer.failure = failure;
            assertError(failure.getCode(), failure.getMessage(), service.underwrite(req("P001", "310000", "I00001")));
        }
        // Any other exception is reported as ErrorCode.SYS_ERROR instead of its own message
        // "boom".
        Insurer.failure = new IllegalStateException("boom");
        assertError(ErrorCode.SYS_ERROR, service.underwrite(req("P001", "310000", "I00001")));
    }
}
