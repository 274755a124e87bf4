/*
 * Declares two insurance calls that share one request type, built on BaseReqDto, and one response
 * type that carries an error code and message.
 */
package com.welrefen.apollo.api;

import com.welrefen.apollo.mode.BaseReqDto;

/**
 * The test's own non-auto insurance API, which ServiceAspect wraps.
 */
public interface NonAutoInsuranceService {

    Res underwrite(Req req);

    Res callbackInsureConfirm(Req req);

    /**
     * Adds no fields; the partner, city code and insurer code that the tests set come from
     * BaseReqDto.
     */
    class Req extends BaseReqDto {
    }

    /**
     * On success errCode and errMsg stay null; the aspect tests expect them filled from a failed
     * check or a thrown exception.
     */
    class Res {
        private Integer errCode;
        private String errMsg;

        public Integer getErrCode() {
            return errCode;
        }

        public void setErrCode(Integer errCode) {
            this.errCode = errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }
}
