/*
 * Immutable pair of product id and display price. The price is kept as a String and is never
 * parsed here.
 */
package premium;

/** A product the premium screens offer for purchase: its Play product id (sku) and shown price. */
public final class Offer {
    public final String sku;
    public final String price;

    public Offer(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }
}
