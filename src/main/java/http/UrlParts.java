/*
 * Mutable URL parts. Host, fragment, segments and parameters start empty, while protocol, user and
 * password start null and port starts at zero.
 */
package http;

import java.util.ArrayList;
import java.util.List;

import nav.SwitchTask;

public final class UrlParts {
    public String protocol;
    public String host = "";
    public int port;
    public List<String> pathSegments = new ArrayList<>();
    public String user;
    public String password;
    public ValuesBuilder parameters = new ValuesBuilder(0);
    public SwitchTask parameterView;
    public String fragment = "";
    public boolean trailingQuery;
}
