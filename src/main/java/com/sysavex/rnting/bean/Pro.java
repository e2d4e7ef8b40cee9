/*
 * Pairs a name with a code and can record that pair into a HashMap.
 */
package com.sysavex.rnting.bean;

import java.util.HashMap;

public class Pro {
    public String name,code;
    public HashMap<String,String> map;

    public Pro(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Puts name-to-code into the caller's map, overwriting any entry under that name, then keeps
     * that same map; a null map throws NullPointerException.
     */
    public void setMap(HashMap<String, String> map) {
        map.put(name,code);
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }
}
