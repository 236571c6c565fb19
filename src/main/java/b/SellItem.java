package b;

import game.ItemTemplate;

/**
 * An item the auto mod sells: its template, the price and the code it is listed under.
 */
public final class SellItem {
    public final ItemTemplate template;
    public final int price;
    public final String code;

    public SellItem(ItemTemplate template, int price, String code) {
        this.template = template;
        this.price = price;
        this.code = code;
    }
}
