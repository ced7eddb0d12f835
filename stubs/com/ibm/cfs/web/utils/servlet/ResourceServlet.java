// Stand-in for the cfs web utilities: serves the bundle's own resources below a path.
package com.ibm.cfs.web.utils.servlet;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ResourceServlet extends HttpServlet {

    private String path;

    public ResourceServlet(String path) {
        this.path = path;
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String name = path + req.getPathInfo();
        try (var in = getClass().getResourceAsStream(name)) {
            if (in == null) {
                resp.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            resp.setContentType(req.getServletContext().getMimeType(name));
            in.transferTo(resp.getOutputStream());
        }
    }
}
