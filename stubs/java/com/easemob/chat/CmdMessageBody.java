// Stand-in for the Easemob chat SDK's CmdMessageBody: the action of a command message. The
// on-device stand-in never creates command messages; the type exists for the app's cast.
package com.easemob.chat;

public class CmdMessageBody extends MessageBody {

    public String action;
}
