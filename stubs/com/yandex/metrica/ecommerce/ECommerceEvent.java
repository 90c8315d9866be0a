// Stand-in for the AppMetrica e-commerce event: its kind and subject, readable through getPublicDescription().
package com.yandex.metrica.ecommerce;

public class ECommerceEvent {
    private final String description;

    /**
     * Keeps only a text made from its arguments, while AppMetrica's events carry the product,
     * screen, item or order themselves.
     */
    private ECommerceEvent(String description) {
        this.description = description;
    }

    public static ECommerceEvent showProductCardEvent(ECommerceProduct product, ECommerceScreen screen) {
        return new ECommerceEvent("show product card " + product + " on " + screen);
    }

    public static ECommerceEvent addCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("add cart item " + item);
    }

    public static ECommerceEvent removeCartItemEvent(ECommerceCartItem item) {
        return new ECommerceEvent("remove cart item " + item);
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("begin checkout " + order);
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase " + order);
    }

    public String getPublicDescription() {
        return description;
    }

    @Override
    public String toString() {
        return description;
    }
}
