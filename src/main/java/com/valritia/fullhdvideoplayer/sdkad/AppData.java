/*
 * Holds one app record as thirteen package-private Strings, with a getter and setter for each and
 * no logic.
 */
package com.valritia.fullhdvideoplayer.sdkad;

public class AppData {


    String AppName;
    String PromoBanner;
    String Logo;
    String PrimaryLogos;
    String ssbanner;
    String Icon;
    String PackageName;
    String AId;
    String DAId;
    /**
     * Downloads and Views are plain text, so any numeric use needs the caller to parse them and to
     * handle null.
     */
    String Downloads;
    String Views;
    String ShortDiscription;
    String TId;

    /**
     * A getter returns null for any field never set, since no field has an initializer.
     */
    public String getAppName() {
        return AppName;
    }

    /**
     * Each setter parameter has the same name as its field, so this. is needed to assign the field
     * rather than the parameter.
     */
    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getPromoBanner() {
        return PromoBanner;
    }

    public void setPromoBanner(String PromoBanner) {
        this.PromoBanner = PromoBanner;
    }

    public String getLogo() {
        return Logo;
    }

    public void setLogo(String Logo) {
        this.Logo = Logo;
    }

    public String getPrimaryLogos() {
        return PrimaryLogos;
    }

    public void setPrimaryLogos(String PrimaryLogos) {
        this.PrimaryLogos = PrimaryLogos;
    }

    public String getSsbanner() {
        return ssbanner;
    }

    public void setSsbanner(String ssbanner) {
        this.ssbanner = ssbanner;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getAId() {
        return AId;
    }

    public void setAId(String AId) {
        this.AId = AId;
    }

    public String getDAId() {
        return DAId;
    }

    public void setDAId(String DAId) {
        this.DAId = DAId;
    }

    public String getDownloads() {
        return Downloads;
    }

    public void setDownloads(String Downloads) {
        this.Downloads = Downloads;
    }

    public String getViews() {
        return Views;
    }

    public void setViews(String Views) {
        this.Views = Views;
    }

    public String getShortDiscription() {
        return ShortDiscription;
    }

    public void setShortDiscription(String ShortDiscription) {
        this.ShortDiscription = ShortDiscription;
    }

    public String getTId() {
        return TId;
    }

    public void setTId(String TId) {
        this.TId = TId;
    }
}
