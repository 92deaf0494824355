package com.elbenia.cleanShoes.net.oss;

/**
 * One uploaded picture: resourcePath is the address the server gave it.
 */
public class ResourceInfo {

    private String resourcePath;

    public ResourceInfo(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }
}
