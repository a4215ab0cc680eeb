/*
 * Holds one advertised app's title, app link and icon link, all set once in the constructor and
 * read only through package-private getters.
 */
package com.fennorix.wifi.wifimanager.myad;

class AdItem {
    private final String title;
    private final String appLink;
    private final String iconLink;

    /**
     * The appName argument is stored as the title.
     */
    AdItem(String appName, String appLink, String iconLink) {
        this.title = appName;
        this.appLink = appLink;
        this.iconLink = iconLink;
    }

    String getTitle() {
        return title;
    }

    String getAppLink() {
        return appLink;
    }

    String getIconLink() {
        return iconLink;
    }
}
