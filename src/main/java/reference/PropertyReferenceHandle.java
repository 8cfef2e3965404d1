package reference;

import kotlin.jvm.internal.PropertyReference1Impl;

import property.PropertyHandle;

/**
 * Kotlin's reference to a member property (PropertyReference1Impl), built from the owner class,
 * the property name and its getter signature.
 */
@SuppressWarnings("rawtypes")
public class PropertyReferenceHandle extends PropertyReference1Impl implements PropertyHandle {
    public PropertyReferenceHandle(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
