/*
 * Base for a request that carries a socket id and a channel name; subclasses supply the body text,
 * its charset and its content type.
 */
package com.fenradex.ertugrul.model.messages.socketManager;

public abstract class ConnectionFactory2 {

    public String socketId;

    public String channelName;

    public String getChannelName() {
        return channelName;
    }

    public String getSocketId() {
        return socketId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public abstract String getBody();
    public abstract String getCharset();
    public abstract String getContentType();

}
