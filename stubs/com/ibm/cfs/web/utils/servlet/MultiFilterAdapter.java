// Stand-in for the cfs web utilities: hands each request to the servlet it wraps.
package com.ibm.cfs.web.utils.servlet;

import java.io.IOException;
import java.util.Map;

import javax.servlet.GenericServlet;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class MultiFilterAdapter extends GenericServlet {

    private Servlet servlet;

    public MultiFilterAdapter(Map<String, String> properties, Servlet servlet) {
        this.servlet = servlet;
    }

    @Override
    public void service(ServletRequest req, ServletResponse res) throws ServletException, IOException {
        servlet.service(req, res);
    }
}
