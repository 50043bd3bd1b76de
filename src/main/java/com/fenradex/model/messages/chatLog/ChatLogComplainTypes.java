/*
 * Six complaint categories used in the chat log, from ANNOYING to DONT_LIKE.
 */
package com.fenradex.model.messages.chatLog;

public enum ChatLogComplainTypes {
    ANNOYING,
    SPAM,
    SEEMS_HACKED,
    FAKE,
    IMPROPER,
    DONT_LIKE
}
