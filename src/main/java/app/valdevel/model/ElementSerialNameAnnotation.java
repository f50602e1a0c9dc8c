package app.valdevel.model;

import nl.adaptivity.xmlutil.serialization.XmlElement;

/**
 * The element annotation that AreaSerializer and FireInfoItemSerializer put on their plain string
 * fields: @XmlElement(false), so each is read and written as an attribute.
 */
public final class ElementSerialNameAnnotation implements XmlElement {
    @Override
    public final Class annotationType() {
        return XmlElement.class;
    }

    @Override
    public final boolean value() {
        return false;
    }
}
