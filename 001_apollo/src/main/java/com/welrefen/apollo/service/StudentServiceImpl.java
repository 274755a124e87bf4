/*
 * Loads the student list once, from the classpath resource /students.json, when the bean is built.
 * It answers each query by filtering that list in memory; it never reads the file again.
 */
package com.welrefen.apollo.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.welrefen.Tiny.util.CommonUtil;
import com.welrefen.apollo.api.insurecompy.StudentService;
import com.welrefen.apollo.mode.Student;
import org.springframework.stereotype.Service;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@Service
public class StudentServiceImpl implements StudentService {

    private final List<Student> students;

    /**
     * Parsing runs inside the constructor, so an unreadable or malformed file makes bean creation
     * fail and the Spring context does not start.
     */
    public StudentServiceImpl() throws IOException {
        try (InputStream in = StudentServiceImpl.class.getResourceAsStream("/students.json")) {
            students = JSON.parseObject(in, new TypeReference<List<Student>>() {}.getType());
        }
    }

    @Override
    public List<Student> findAllUserList(Student studentParam) {
        List<Student> result = new ArrayList<>();
        for (Student student : students) {
            // A null parameter keeps every student. Otherwise a null or empty name matches any
            // student, and so does a null age; a name or age that is set must equal the student's
            // exactly. For example, name "" and age 20 keeps every 20-year-old.
            if (studentParam == null
                    || (CommonUtil.isEmpty(studentParam.getName()) || studentParam.getName().equals(student.getName()))
                    && (studentParam.getAge() == null || studentParam.getAge().equals(student.getAge()))) {
                // The cached Student objects themselves are added, not copies, so changing one
                // through a result changes later results too.
                result.add(student);
            }
        }
        return result;
    }
}
