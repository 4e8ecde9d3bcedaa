// Stand-in for the Easemob chat SDK's EaseMobException: thrown by the stand-in when a message has
// no such attribute or no user is logged in.
package com.easemob.exceptions;

public class EaseMobException extends Exception {

    public EaseMobException(String message) {
        super(message);
    }
}
