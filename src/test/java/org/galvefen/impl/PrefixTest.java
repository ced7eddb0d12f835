/*
 * Tests Prefix's lifecycle with a mocked HttpService and a bundle version of 1.17.3, expecting the
 * URL prefix to be start.prefix plus "-" plus that version, and expecting deactivation to
 * unregister the versioned alias and a "-default" alias.
 */
package org.galvefen.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.*;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;
import org.osgi.service.http.HttpService;

class PrefixTest {

    @Test
    void activateAndDeactivate() throws Exception {
        HttpService httpService = mock(HttpService.class);
        // Deep stubs let the getBundle().getVersion() chain be stubbed without a separate Bundle
        // mock.
        BundleContext context = mock(BundleContext.class, RETURNS_DEEP_STUBS);
        when(context.getBundle().getVersion()).thenReturn(new Version("1.17.3"));
        Prefix prefix = new Prefix();
        prefix.setHttpService(httpService);
        // "default" set to "true" goes with the "/dojo-default" unregister checked below.
        prefix.activate(Map.of("start.prefix", "/dojo", "default", "true"), context);
        assertEquals("/dojo-1.17.3", prefix.getUrlPrefix());

        prefix.deactivate();
        // Plain verify means each alias must be unregistered exactly once.
        verify(httpService).unregister("/dojo-1.17.3");
        verify(httpService).unregister("/dojo-default");
    }
}
