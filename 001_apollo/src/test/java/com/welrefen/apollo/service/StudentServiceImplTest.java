/*
 * Runs queries against the real StudentServiceImpl and compares fastjson output strings. The
 * expected results tie these tests to the contents of students.json: five students in all, with
 * Tom at 18 and 20 and Lucy at 20 as the only 20-year-olds, in that file order.
 */
package com.welrefen.apollo.service;

import com.alibaba.fastjson.JSON;
import com.welrefen.apollo.Application;
import com.welrefen.apollo.api.insurecompy.StudentService;
import com.welrefen.apollo.mode.Student;
import org.junit.AfterClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import static org.junit.Assert.assertEquals;

public class StudentServiceImplTest {

    private static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Application.class);

    /**
     * Serialises the result, so the expected strings must follow fastjson's field order, which
     * puts age before name.
     */
    private static String find(String name, Integer age) {
        Student student = new Student();
        student.setName(name);
        student.setAge(age);
        return JSON.toJSONString(context.getBean(StudentService.class).findAllUserList(student));
    }

    @AfterClass
    public static void close() {
        context.close();
    }

    @Test
    public void findsByName() {
        assertEquals("[{\"age\":18,\"name\":\"Tom\"},{\"age\":20,\"name\":\"Tom\"}]", find("Tom", null));
        assertEquals("[]", find("Nobody", null));
    }

    @Test
    public void findsByNameAndAge() {
        // An empty name applies no name filter, so only age 20 counts and both 20-year-olds come
        // back in file order.
        assertEquals("[{\"age\":20,\"name\":\"Tom\"},{\"age\":20,\"name\":\"Lucy\"}]", find("", 20));
        assertEquals("[{\"age\":20,\"name\":\"Tom\"}]", find("Tom", 20));
    }

    @Test
    public void emptyNameOrNoParameterReturnsAll() {
        assertEquals(5, JSON.parseArray(find("", null)).size());
        // A null parameter skips every check and returns all five students.
        assertEquals(5, context.getBean(StudentService.class).findAllUserList(null).size());
    }
}
