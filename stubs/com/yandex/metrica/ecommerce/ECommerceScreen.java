// Stand-in for the AppMetrica e-commerce screen: a name and payload.
package com.yandex.metrica.ecommerce;

import java.util.Map;

public class ECommerceScreen {
    private String name;
    private Map<String, String> payload;

    public ECommerceScreen setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceScreen setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
