package org.galvefen;

/**
 * Dojo URL prefix tracker.
 * <p>
 * The Dojo javascript package will respond on URIs like {@code /dojo-<version>}. Any bundles
 * containing contributions to Dojo can use this prefix to publish their URLs with the correct
 * Dojo version prepended to the path.
 * </p>
 * 
 */
public interface DojoPrefix {

    /**
     * Get the URL prefix that resources should use to obtain resourced from Dojo.
     * 
     * @return the URL prefix to use to access resources from Dojo
     */
    String getUrlPrefix();
}
