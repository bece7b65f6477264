/*
 * Carries what a device reports about itself: main, hardware and firmware versions as major/minor
 * byte pairs, fixed-size text fields, algorithm capability ints, an auth algorithm id and space
 * figures. Text fields stay as raw bytes and are turned into strings on demand by cutting at the
 * first NUL. Each version pair is wrapped in a fresh Version object per call. Getters and setters
 * hand over array references directly, so a caller that changes a returned array changes this
 * object.
 */
package kl.certdevice.bean;

public class DeviceInfo {

    private byte majorVersion;
    private byte minorVersion;
    /**
     * The four text fields start as zero-filled arrays of 64, 64, 32 and 32 bytes; a setter may
     * replace them with an array of any length, or with null.
     */
    private byte[] manufacturer = new byte[64];
    private byte[] issuer = new byte[64];
    private byte[] label = new byte[32];
    private byte[] serialNumber = new byte[32];

    /**
     * Hardware version pair, read back together through gethWVersion.
     */
    private byte hWMajorVersion;
    private byte hWMinorVersion;
    private byte firmwareMajorVersion;
    private byte firmwareMinorVersion;

    /**
     * Capability and id values are stored as given; nothing here decodes their bits.
     */
    private int algSymCap;
    private int algAsymCap;
    private int algHashCap;
    private int devAuthAlgId;

    /**
     * Space figures, stored unchanged.
     */
    private int totalSpace;
    private int freeSpace;
    private byte[] reserved = new byte[64];

    /**
     * Decodes with the platform default charset and keeps only the text before the first NUL, so a
     * zero-padded field reads as its text: bytes 'A','B',0,0 give "AB". Null or an empty array
     * gives "".
     */
    private String unwrapSpecialCharsToString(byte[] data) {
        if (data == null || data.length < 1) {
            return "";
        }
        String value = new String(data);

        // With no NUL present the whole decoded array is returned, e.g. a label that fills all 32
        // bytes.
        if (value.contains("\0")) {
            return value.substring(0, value.indexOf("\0"));
        }

        return value;
    }

    public int getAlgAsymCap() {
        return algAsymCap;
    }

    public int getAlgHashCap() {
        return algHashCap;
    }

    public int getAlgSymCap() {
        return algSymCap;
    }

    public int getDevAuthAlgId() {
        return devAuthAlgId;
    }

    public byte getFirmwareMajorVersion() {
        return firmwareMajorVersion;
    }

    public byte getFirmwareMinorVersion() {
        return firmwareMinorVersion;
    }

    /**
     * Builds a new Version per call from the two firmware bytes, so changing the returned object
     * does not touch this instance.
     */
    public Version getFirmwareVersion() {
        Version version = new Version();
        version.setMajor(getFirmwareMajorVersion());
        version.setMinor(getFirmwareMinorVersion());
        return version;
    }

    public int getFreeSpace() {
        return freeSpace;
    }

    public byte[] getIssuer() {
        return issuer;
    }

    /**
     * Decoded form of the issuer field, cut at its first NUL as unwrapSpecialCharsToString does.
     */
    public String getIssuerToString() {
        return unwrapSpecialCharsToString(getIssuer());
    }

    public byte[] getLabel() {
        return label;
    }

    public String getLabelToString() {
        return unwrapSpecialCharsToString(getLabel());
    }

    /**
     * Pairs majorVersion and minorVersion the same way the firmware and hardware versions are
     * paired.
     */
    public Version getMainVersion() {
        Version version = new Version();
        version.setMajor(getMajorVersion());
        version.setMinor(getMinorVersion());
        return version;
    }

    public byte getMajorVersion() {
        return majorVersion;
    }

    public byte[] getManufacturer() {
        return manufacturer;
    }

    public String getManufacturerToString() {
        return unwrapSpecialCharsToString(getManufacturer());
    }

    public byte getMinorVersion() {
        return minorVersion;
    }

    public byte[] getReserved() {
        return reserved;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public String getSerialNumberToString() {
        return unwrapSpecialCharsToString(getSerialNumber());
    }

    public int getTotalSpace() {
        return totalSpace;
    }

    public byte gethWMajorVersion() {
        return hWMajorVersion;
    }

    public byte gethWMinorVersion() {
        return hWMinorVersion;
    }

    /**
     * Same construction, from the two hardware version bytes.
     */
    public Version gethWVersion() {
        Version version = new Version();
        version.setMajor(gethWMajorVersion());
        version.setMinor(gethWMinorVersion());
        return version;
    }

    public void setAlgAsymCap(int algAsymCap) {
        this.algAsymCap = algAsymCap;
    }

    public void setAlgHashCap(int algHashCap) {
        this.algHashCap = algHashCap;
    }

    public void setAlgSymCap(int algSymCap) {
        this.algSymCap = algSymCap;
    }

    public void setDevAuthAlgId(int devAuthAlgId) {
        this.devAuthAlgId = devAuthAlgId;
    }

    public void setFirmwareMajorVersion(byte firmwareMajorVersion) {
        this.firmwareMajorVersion = firmwareMajorVersion;
    }

    public void setFirmwareMinorVersion(byte firmwareMinorVersion) {
        this.firmwareMinorVersion = firmwareMinorVersion;
    }

    public void setFreeSpace(int freeSpace) {
        this.freeSpace = freeSpace;
    }

    /**
     * Stores the caller's array itself, so later changes to it show through getIssuer and
     * getIssuerToString; the other array setters behave the same.
     */
    public void setIssuer(byte[] issuer) {
        this.issuer = issuer;
    }

    public void setLabel(byte[] label) {
        this.label = label;
    }

    public void setMajorVersion(byte majorVersion) {
        this.majorVersion = majorVersion;
    }

    public void setManufacturer(byte[] manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setMinorVersion(byte minorVersion) {
        this.minorVersion = minorVersion;
    }

    public void setReserved(byte[] reserved) {
        this.reserved = reserved;
    }

    public void setSerialNumber(byte[] serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTotalSpace(int totalSpace) {
        this.totalSpace = totalSpace;
    }

    public void sethWMajorVersion(byte hWMajorVersion) {
        this.hWMajorVersion = hWMajorVersion;
    }

    public void sethWMinorVersion(byte hWMinorVersion) {
        this.hWMinorVersion = hWMinorVersion;
    }

    @Override
    public String toString() {
        // Prints byte arrays as comma-separated signed decimal values, not as decoded text, so a
        // byte 0xFF shows as -1 and each field's zero padding appears in full; a null array prints
        // as "null".
        final StringBuffer sb = new StringBuffer("DeviceInfo{");
        sb.append("majorVersion=").append(majorVersion);
        sb.append(", minorVersion=").append(minorVersion);
        sb.append(", manufacturer=");
        if (manufacturer == null) sb.append("null");
        else {
            sb.append('[');
            // The i == 0 check puts separators only between elements: {65, 0} prints as "[65, 0]".
            for (int i = 0; i < manufacturer.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(manufacturer[i]);
            sb.append(']');
        }
        sb.append(", issuer=");
        if (issuer == null) sb.append("null");
        else {
            sb.append('[');
            for (int i = 0; i < issuer.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(issuer[i]);
            sb.append(']');
        }
        sb.append(", label=");
        if (label == null) sb.append("null");
        else {
            sb.append('[');
            for (int i = 0; i < label.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(label[i]);
            sb.append(']');
        }
        sb.append(", serialNumber=");
        if (serialNumber == null) sb.append("null");
        else {
            sb.append('[');
            for (int i = 0; i < serialNumber.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(serialNumber[i]);
            sb.append(']');
        }
        // Version bytes also print as signed numbers.
        sb.append(", hWMajorVersion=").append(hWMajorVersion);
        sb.append(", hWMinorVersion=").append(hWMinorVersion);
        sb.append(", firmwareMajorVersion=").append(firmwareMajorVersion);
        sb.append(", firmwareMinorVersion=").append(firmwareMinorVersion);
        sb.append(", algSymCap=").append(algSymCap);
        sb.append(", algAsymCap=").append(algAsymCap);
        sb.append(", algHashCap=").append(algHashCap);
        sb.append(", devAuthAlgId=").append(devAuthAlgId);
        sb.append(", totalSpace=").append(totalSpace);
        sb.append(", freeSpace=").append(freeSpace);
        sb.append(", reserved=");
        if (reserved == null) sb.append("null");
        else {
            sb.append('[');
            for (int i = 0; i < reserved.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(reserved[i]);
            sb.append(']');
        }
        sb.append('}');
        return sb.toString();
    }
}
