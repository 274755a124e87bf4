/*
 * Declares one query that takes a Student parameter and returns a list of Student.
 */
package com.welrefen.apollo.api.insurecompy;

import com.welrefen.apollo.mode.Student;

import java.util.List;

public interface StudentService {

    List<Student> findAllUserList(Student studentParam);
}
