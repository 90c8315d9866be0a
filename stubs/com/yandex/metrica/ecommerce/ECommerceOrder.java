// Stand-in for the AppMetrica e-commerce order: an identifier, its cart items and payload.
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

/**
 * This stub has no getters, unlike AppMetrica's order class.
 */
public class ECommerceOrder {
    private final String identifier;
    private final List<ECommerceCartItem> cartItems;
    private Map<String, String> payload;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }

    public ECommerceOrder setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        return "order " + identifier + " " + cartItems;
    }
}
