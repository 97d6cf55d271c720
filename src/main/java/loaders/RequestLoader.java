/*
 * Each prepare call receives the hub, the built request and the Type the response is read as.
 */
package loaders;

import java.lang.reflect.Type;

import asynchttp.HttpRequest;
import requests.RequestHub;

/** Something the hub asks to prepare each built request before it is sent. */
public interface RequestLoader {
    void prepare(RequestHub hub, HttpRequest request, Type type);
}
