/*
 * Publishes bundled web content through an OSGi HttpService under a versioned path, and optionally
 * under a fixed default path. The service must be injected through setHttpService before activate
 * runs, since activate registers on it; deactivate unregisters the same paths. getUrlPrefix
 * returns the versioned path, which is null until activate has set it.
 */
package org.galvefen.impl;

import com.ibm.cfs.web.utils.servlet.MultiFilterAdapter;
import com.ibm.cfs.web.utils.servlet.ResourceServlet;

import java.util.Map;

import javax.servlet.ServletException;

import org.galvefen.DojoPrefix;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.service.http.HttpService;
import org.osgi.service.http.NamespaceException;

public class Prefix implements DojoPrefix {

    private Bundle         bundle;
    private HttpService    httpService;
    private String         dojoPath;
    /**
     * Null unless the "default" property is exactly "true"; deactivate relies on that to skip the
     * second unregister.
     */
    private String         dojoDefaultPath;

    @SuppressWarnings( { "unchecked", "rawtypes" } )
    public void activate(Map<String, String> properties, BundleContext context) throws NamespaceException,
            ServletException {
        bundle = context.getBundle();

        // Install dojo-<version> resources route.
        dojoPath = String.format("%s-%s", properties.get("start.prefix"), bundle.getVersion().toString());

        // A "start.prefix" of /dojo and bundle version 1.2.3 give the path /dojo-1.2.3; a missing
        // prefix yields "null-1.2.3".
        httpService.registerServlet(dojoPath,
                new MultiFilterAdapter(properties, new ResourceServlet(properties.get("webcontent.path"))), null, null);

        // Install dojo-default resources route
        if ("true".equals(properties.get("default"))) {
            dojoDefaultPath = String.format("%s-default", properties.get("start.prefix"));

            httpService.registerServlet(dojoDefaultPath,
                    new MultiFilterAdapter(properties, new ResourceServlet(properties.get("webcontent.path"))), null,
                    null);
        }
    }

    public void deactivate() {
        httpService.unregister(dojoPath);
        if (dojoDefaultPath != null) {
            httpService.unregister(dojoDefaultPath);
        }
    }

    public void setHttpService(HttpService httpService) {
        this.httpService = httpService;
    }

    @Override
    public String getUrlPrefix() {
        return dojoPath;
    }
}
