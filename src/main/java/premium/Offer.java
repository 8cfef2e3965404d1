package premium;

/** A product the premium screens offer for purchase: its Play product id (sku) and shown price. */
public final class Offer {
    public final String sku;
    /** The same product id under the name the relaunch offer's buy button uses. */
    public final String id;
    public final String price;

    public Offer(String sku, String price) {
        this.sku = sku;
        this.id = sku;
        this.price = price;
    }
}
