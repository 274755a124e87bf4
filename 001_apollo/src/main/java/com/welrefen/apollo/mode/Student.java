/*
 * Serializable holder for the two fields that StudentServiceImpl filters on.
 */
package com.welrefen.apollo.mode;

import java.io.Serializable;

public class Student implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;//姓名
    /**
     * Integer rather than int, so a null age can mean "no age filter" in findAllUserList.
     */
    private Integer age;//年龄

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
