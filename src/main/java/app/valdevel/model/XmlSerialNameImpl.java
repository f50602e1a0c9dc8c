package app.valdevel.model;

import nl.adaptivity.xmlutil.serialization.XmlSerialName;

public final class XmlSerialNameImpl implements XmlSerialName {
    public final int variant;
    public final String namespace;
    public final String prefix;
    public final String value;

    public XmlSerialNameImpl(String value, int variant) {
        this.variant = variant;
        this.namespace = "ZXC\u0001VBNBVCXZ";
        this.prefix = "ZXC\u0001VBNBVCXZ";
        this.value = value;
    }

    @Override
    public final Class annotationType() {
        switch (this.variant) {
            case 0: {
                return XmlSerialName.class;
            }
            default: {
                return XmlSerialName.class;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.variant) {
            case 0: {
                if (other instanceof XmlSerialName) {
                    return this.namespace.equals(((XmlSerialName)other).namespace()) && this.prefix.equals(((XmlSerialName)other).prefix()) && this.value.equals(((XmlSerialName)other).value());
                }
                return false;
            }
            default: {
                if (other instanceof XmlSerialName) {
                    return this.namespace.equals(((XmlSerialName)other).namespace()) && this.prefix.equals(((XmlSerialName)other).prefix()) && this.value.equals(((XmlSerialName)other).value());
                }
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0: {
                return (this.value.hashCode() ^ 0x4F9C270F) + (this.namespace.hashCode() ^ 0x7075825) + (0x4C4966E ^ this.prefix.hashCode());
            }
            default: {
                return (this.value.hashCode() ^ 0x4F9C270F) + (this.namespace.hashCode() ^ 0x7075825) + (0x4C4966E ^ this.prefix.hashCode());
            }
        }
    }

    @Override
    public final String namespace() {
        switch (this.variant) {
            case 0: {
                return this.namespace;
            }
            default: {
                return this.namespace;
            }
        }
    }

    @Override
    public final String prefix() {
        switch (this.variant) {
            case 0: {
                return this.prefix;
            }
            default: {
                return this.prefix;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0: {
                return T.d_2.q(new StringBuilder("@nl.adaptivity.xmlutil.serialization.XmlSerialName(namespace=").append(this.namespace).append(", prefix=").append(this.prefix).append(", value="), this.value, ")");
            }
            default: {
                return T.d_2.q(new StringBuilder("@nl.adaptivity.xmlutil.serialization.XmlSerialName(namespace=").append(this.namespace).append(", prefix=").append(this.prefix).append(", value="), this.value, ")");
            }
        }
    }

    @Override
    public final String value() {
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
