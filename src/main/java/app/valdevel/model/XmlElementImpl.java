/*
 * Hand-built runtime instance of the XmlElement annotation with value fixed at true; every method
 * ignores variant, since both branches are identical.
 */
package app.valdevel.model;

import nl.adaptivity.xmlutil.serialization.XmlElement;

public final class XmlElementImpl implements XmlElement {
    public final int variant;
    public final boolean value;

    public XmlElementImpl(int variant) {
        this.variant = variant;
        // The value is never taken from the caller, so every instance reports true.
        this.value = true;
    }

    @Override
    public final Class annotationType() {
        switch (this.variant) {
            case 0: {
                return XmlElement.class;
            }
            default: {
                return XmlElement.class;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.variant) {
            case 0: {
                // Accepts any XmlElement implementation, including runtime-created annotation
                // instances, and compares only value(); any other XmlElement whose value is true
                // is therefore equal.
                if (other instanceof XmlElement) {
                    boolean otherValue = ((XmlElement)other).value();
                    return this.value == otherValue;
                }
                return false;
            }
            default: {
                if (other instanceof XmlElement) {
                    boolean otherValue = ((XmlElement)other).value();
                    return this.value == otherValue;
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0: {
                // Depends only on value, which keeps it consistent with equals; with value always
                // true, Boolean.hashCode gives 1231, so every instance returns 1231 XOR the
                // constant.
                return Boolean.hashCode(this.value) ^ 0x4F9C270F;
            }
            default: {
                return Boolean.hashCode(this.value) ^ 0x4F9C270F;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0: {
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=" + this.value + ")";
            }
            default: {
                return "@nl.adaptivity.xmlutil.serialization.XmlElement(value=" + this.value + ")";
            }
        }
    }

    @Override
    public final boolean value() {
        switch (this.variant) {
            case 0: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }
}
