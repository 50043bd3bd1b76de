/*
 * Every method is static on an abstract class, so callers use it without an instance. The four
 * onSocket* bodies are empty, and each of the eight alias methods passes its listener unchanged to
 * one of them. As a result, any of the twelve entry points currently does no work and throws
 * nothing, whatever listener it gets.
 */
package unnamed;

import com.fenradex.model.messages.socketManager.SocketManager;

/**
 * The shared reaction of a SocketManager listener to a change of the socket connection, which
 * SocketManager reports after each state change. The chat log, the conversation list and the help
 * center conversation list take no action of their own on these changes; a screen that must reload
 * after a reconnect (the help center list) does so in its own onSocketReconnected instead of
 * calling here.
 */
public abstract class SocketStatusHandler {
    /**
     * The listener is accepted but not read, and null is passed on without a check.
     */
    public static void onSocketConnected(SocketManager.SocketManagerInterface listener) {
    }

    public static void onSocketDisconnected(SocketManager.SocketManagerInterface listener) {
    }

    public static void onSocketReconnected(SocketManager.SocketManagerInterface listener) {
    }

    public static void onSocketConnectionLost(SocketManager.SocketManagerInterface listener) {
    }

    /**
     * The on* and bare forms only forward to the matching onSocket* method.
     */
    public static void onConnected(SocketManager.SocketManagerInterface listener) {
        onSocketConnected(listener);
    }

    public static void onDisconnected(SocketManager.SocketManagerInterface listener) {
        onSocketDisconnected(listener);
    }

    public static void onReconnected(SocketManager.SocketManagerInterface listener) {
        onSocketReconnected(listener);
    }

    public static void onConnectionLost(SocketManager.SocketManagerInterface listener) {
        onSocketConnectionLost(listener);
    }

    /**
     * connected and the other bare names reach the same hooks as onConnected, so changing a hook's
     * body changes all three of its names at once.
     */
    public static void connected(SocketManager.SocketManagerInterface listener) {
        onSocketConnected(listener);
    }

    public static void disconnected(SocketManager.SocketManagerInterface listener) {
        onSocketDisconnected(listener);
    }

    public static void reconnected(SocketManager.SocketManagerInterface listener) {
        onSocketReconnected(listener);
    }

    public static void connectionLost(SocketManager.SocketManagerInterface listener) {
        onSocketConnectionLost(listener);
    }
}
