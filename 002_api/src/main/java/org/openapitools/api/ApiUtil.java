/*
 * Writes a fixed example body straight to the servlet response with the given content type, and
 * rethrows any write failure as an unchecked exception.
 */
package org.openapitools.api;

import java.io.IOException;

import jakarta.servlet.http.HttpServletResponse;

import org.springframework.web.context.request.NativeWebRequest;

public class ApiUtil {

    public static void setExampleResponse(NativeWebRequest req, String contentType, String example) {
        try {
            HttpServletResponse res = req.getNativeResponse(HttpServletResponse.class);
            // The encoding has to be set before getWriter is called, or the servlet writer ignores
            // it.
            res.setCharacterEncoding("UTF-8");
            res.addHeader("Content-Type", contentType);
            res.getWriter().print(example);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
