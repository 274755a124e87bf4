/*
 * Builds a Spring context from this class, scanning com.welrefen.apollo with AspectJ auto-proxying
 * on, and runs one StudentService query built from the command line.
 */
package com.welrefen.apollo;

import com.alibaba.fastjson.JSON;
import com.welrefen.apollo.api.insurecompy.StudentService;
import com.welrefen.apollo.mode.Student;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

/**
 * 启动: 参数为学生姓名和可选的年龄, 打印匹配的学生 (JSON)
 */
@Configuration
@ComponentScan("com.welrefen.apollo")
@EnableAspectJAutoProxy
public class Application {

    public static void main(String[] args) {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(Application.class)) {
            Student student = new Student();
            student.setName(args.length > 0 ? args[0] : null);
            // With no arguments both filters stay null, so every student is printed. A non-numeric
            // second argument makes Integer.valueOf throw NumberFormatException before any lookup;
            // the context is still closed on the way out.
            student.setAge(args.length > 1 ? Integer.valueOf(args[1]) : null);
            System.out.println(JSON.toJSONString(context.getBean(StudentService.class).findAllUserList(student)));
        }
    }
}
