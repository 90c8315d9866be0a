// Stand-in for the AppMetrica e-commerce amount: a number in a unit (taking Float or Double).
package com.yandex.metrica.ecommerce;

public class ECommerceAmount {
    private final Number amount;
    private final String unit;

    public ECommerceAmount(Number amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return amount + " " + unit;
    }
}
