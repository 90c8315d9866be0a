// Stand-in for the AppMetrica e-commerce price: a fiat amount with its internal components.
package com.yandex.metrica.ecommerce;

import java.util.List;

public class ECommercePrice {
    private final ECommerceAmount fiat;
    private List<ECommerceAmount> internalComponents;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }

    public ECommercePrice setInternalComponents(List<ECommerceAmount> internalComponents) {
        this.internalComponents = internalComponents;
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(fiat);
    }
}
