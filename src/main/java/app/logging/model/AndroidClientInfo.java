/*
 * Abstract value type for the device and app build details, read only through abstract getters, so
 * instances come from a subclass. The SDK version is a boxed Integer, so unlike a plain int it can
 * be null.
 */
package app.logging.model;

/**
 * Device and build details sent with a log request; AutoValue_AndroidClientInfo holds the values.
 */
public abstract class AndroidClientInfo {
    public abstract Integer getSdkVersion();

    public abstract String getModel();

    public abstract String getHardware();

    public abstract String getDevice();

    public abstract String getProduct();

    public abstract String getOsBuild();

    public abstract String getManufacturer();

    public abstract String getFingerprint();

    public abstract String getLocale();

    public abstract String getCountry();

    public abstract String getMccMnc();

    public abstract String getApplicationBuild();
}
