/*
 * Wraps a required encoding name as an immutable value whose equality and hash depend on the name
 * alone.
 */
package app.transport;

import app.state.StringAppender;

/** Value holder for an encoding name. */
public final class TransportEncoding {

  public final String name;

  public TransportEncoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public String toString() {
    // For the name gzip this yields Encoding{name="gzip"}.
    return StringAppender.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportEncoding) {
      TransportEncoding that = (TransportEncoding) o;
      return (this.name.equals(that.name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR name.hashCode(), so equal names always give equal hashes, in line
    // with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

}
