// Stand-in for the AppMetrica e-commerce product: its SKU, name, prices, categories and payload.
package com.yandex.metrica.ecommerce;

import java.util.List;
import java.util.Map;

/**
 * This stub has no getters and no setPromocodes, unlike AppMetrica's product class, which has
 * both.
 */
public class ECommerceProduct {
    private final String sku;
    private String name;
    private ECommercePrice actualPrice;
    private ECommercePrice originalPrice;
    private List<String> categoriesPath;
    private Map<String, String> payload;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceProduct setActualPrice(ECommercePrice actualPrice) {
        this.actualPrice = actualPrice;
        return this;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public ECommerceProduct setCategoriesPath(List<String> categoriesPath) {
        this.categoriesPath = categoriesPath;
        return this;
    }

    public ECommerceProduct setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    @Override
    public String toString() {
        return sku + (name == null ? "" : " (" + name + ")") + (actualPrice == null ? "" : " at " + actualPrice);
    }
}
