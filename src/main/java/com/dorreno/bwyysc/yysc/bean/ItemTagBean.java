package com.dorreno.bwyysc.yysc.bean;

/**
 * One profile tag. Equality is identity: the tag screen compares the very objects of the list it
 * received.
 */
public class ItemTagBean {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
