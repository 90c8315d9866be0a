// Stand-in for the AppMetrica e-commerce cart item: a product, its price and a quantity (taking Float or Double).
package com.yandex.metrica.ecommerce;

public class ECommerceCartItem {
    private final ECommerceProduct product;
    private final ECommercePrice revenue;
    private final Number quantity;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, Number quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return quantity + " x " + product;
    }
}
