/*
 * Immutable value holder for twelve device and build attributes of an Android client, any of which
 * may be null. The constructor stores each argument as given and the getters return it unchanged.
 * toString, equals and hashCode all walk the fields in the same declaration order. Because
 * equality and hashing are computed field by field, two instances built from equal arguments can
 * replace each other as map keys or set members.
 */
package app.logging.model;

public final class AutoValue_AndroidClientInfo extends AndroidClientInfo {

    /**
     * The fields are public as well as exposed through getters, and both give the same value
     * because nothing reassigns them after construction.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * No argument is checked, so a null is kept and later counts as equal only to another null.
     */
    public AutoValue_AndroidClientInfo(
            Integer sdkVersion,
            String model,
            String hardware,
            String device,
            String product,
            String osBuild,
            String manufacturer,
            String fingerprint,
            String locale,
            String country,
            String mccMnc,
            String applicationBuild) {

        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public final Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public final String getModel() {
        return model;
    }

    @Override
    public final String getHardware() {
        return hardware;
    }

    @Override
    public final String getDevice() {
        return device;
    }

    @Override
    public final String getProduct() {
        return product;
    }

    @Override
    public final String getOsBuild() {
        return osBuild;
    }

    @Override
    public final String getManufacturer() {
        return manufacturer;
    }

    @Override
    public final String getFingerprint() {
        return fingerprint;
    }

    @Override
    public final String getLocale() {
        return locale;
    }

    @Override
    public final String getCountry() {
        return country;
    }

    @Override
    public final String getMccMnc() {
        return mccMnc;
    }

    @Override
    public final String getApplicationBuild() {
        return applicationBuild;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null field as the text null, so an instance with only
        // sdkVersion 30 set renders as AndroidClientInfo{sdkVersion=30, model=null, ...
        // applicationBuild=null}.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion + ", "
                + "model=" + model + ", "
                + "hardware=" + hardware + ", "
                + "device=" + device + ", "
                + "product=" + product + ", "
                + "osBuild=" + osBuild + ", "
                + "manufacturer=" + manufacturer + ", "
                + "fingerprint=" + fingerprint + ", "
                + "locale=" + locale + ", "
                + "country=" + country + ", "
                + "mccMnc=" + mccMnc + ", "
                + "applicationBuild=" + applicationBuild
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AndroidClientInfo is accepted, not only this class, and the other side is read
        // through its getters, so a different subclass holding the same twelve values compares
        // equal.
        if (o instanceof AndroidClientInfo) {
            AndroidClientInfo that = (AndroidClientInfo) o;
            // Each pair is compared null-safely: null matches only null, otherwise the field's own
            // equals decides, and the chain stops at the first mismatch.
            return (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion()))
                    && (this.model == null ? that.getModel() == null : this.model.equals(that.getModel()))
                    && (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware()))
                    && (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice()))
                    && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
                    && (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild()))
                    && (this.manufacturer == null ? that.getManufacturer() == null : this.manufacturer.equals(that.getManufacturer()))
                    && (this.fingerprint == null ? that.getFingerprint() == null : this.fingerprint.equals(that.getFingerprint()))
                    && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()))
                    && (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry()))
                    && (this.mccMnc == null ? that.getMccMnc() == null : this.mccMnc.equals(that.getMccMnc()))
                    && (this.applicationBuild == null ? that.getApplicationBuild() == null : this.applicationBuild.equals(that.getApplicationBuild()));
        }
        // Also reached for a null argument, since instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in order, multiplies the running value by 1000003 and
        // then XORs in that field's hash, with null adding 0; int overflow simply wraps. Equal
        // instances get equal hashes because the same fields feed equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h$ *= 1000003;
        h$ ^= model == null ? 0 : model.hashCode();
        h$ *= 1000003;
        h$ ^= hardware == null ? 0 : hardware.hashCode();
        h$ *= 1000003;
        h$ ^= device == null ? 0 : device.hashCode();
        h$ *= 1000003;
        h$ ^= product == null ? 0 : product.hashCode();
        h$ *= 1000003;
        h$ ^= osBuild == null ? 0 : osBuild.hashCode();
        h$ *= 1000003;
        h$ ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h$ *= 1000003;
        h$ ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h$ *= 1000003;
        h$ ^= locale == null ? 0 : locale.hashCode();
        h$ *= 1000003;
        h$ ^= country == null ? 0 : country.hashCode();
        h$ *= 1000003;
        h$ ^= mccMnc == null ? 0 : mccMnc.hashCode();
        h$ *= 1000003;
        h$ ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h$;
    }

}
