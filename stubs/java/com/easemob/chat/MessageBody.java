// Stand-in for the Easemob chat SDK's message body type: the common type of what EMMessage.getBody()
// returns (TextMessageBody or CmdMessageBody).
package com.easemob.chat;

public abstract class MessageBody {
}
