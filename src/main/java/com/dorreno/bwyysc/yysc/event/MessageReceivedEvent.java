package com.dorreno.bwyysc.yysc.event;

/**
 * A new message has arrived. It carries nothing; the conversation list subscribes to it.
 */
public class MessageReceivedEvent {
}
