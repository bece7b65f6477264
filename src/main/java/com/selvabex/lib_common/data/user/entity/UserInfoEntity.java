/*
 * Row object for the id, name and age columns. The constructor sets name and age, and id is
 * assigned afterward through setId.
 */
package com.selvabex.lib_common.data.user.entity;

public class UserInfoEntity {
    private int id;  //表列名 id
    private String name;  //表列名 name
    private int age;  //表列名 age

    public int getAge() {
        return age;
    }

    /**
     * id stays 0 here, which the insertion adapter turns into a generated id.
     */
    public UserInfoEntity(String name, int age) {
        this.name = name;
        this.age = age;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
