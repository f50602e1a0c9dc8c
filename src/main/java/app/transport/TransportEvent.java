/*
 * Holds an event payload with its priority and product data as an immutable value, comparing and
 * hashing all three fields.
 */
package app.transport;

/** Value holder for a transport event. */
public final class TransportEvent {
  public TransportEvent(Object payload, EventPriority priority, ProductDetails productData) {
    // Only payload is checked here; productData may be null, and equals and hashCode treat two
    // null productData values as equal.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    this.priority = priority;
    this.productData = productData;
  }


  public final Object payload;

  public final EventPriority priority;

  public final ProductDetails productData;

  @Override
  public String toString() {
    // The code and eventContext entries always print as null, since the class has no such fields.
    return "Event{"
        + "code=" + null + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority + ", "
        + "productData=" + productData + ", "
        + "eventContext=" + null
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportEvent) {
      TransportEvent that = (TransportEvent) o;
      return (this.payload.equals(that.payload))
           && (this.priority.equals(that.priority))
           && (this.productData == null ? that.productData == null : this.productData.equals(that.productData));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and the running value multiplied by 1000003, with int overflow
    // wrapping; a null productData contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= (productData == null) ? 0 : productData.hashCode();
    h$ *= 1000003;
    return h$;
  }
}
