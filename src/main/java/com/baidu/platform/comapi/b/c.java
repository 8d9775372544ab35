/*
 * Routes an android Message into callbacks on the object held in field b, and fetches result
 * strings by key from the object held in field c. Only messages with what == 2000 are handled, and
 * only while b is non-null. A non-zero arg2 goes to b.a(int). Otherwise arg1 picks both the key
 * passed to c.b(int) and the method of b that receives the string. The objects are set through
 * a(b) and a(d), and a() drops c, so a(d) must be called again before another success message
 * arrives.
 */
package com.baidu.platform.comapi.b;

import android.os.Message;

class c {
    static final String a = c.class.getSimpleName();
    /**
     * Callback target for every branch below; while it is null, a(Message) returns without doing
     * anything.
     */
    b b = null;
    /**
     * Source of result strings, read by key in every success branch without a null check; a()
     * clears it.
     */
    d c = null;

    public void a() {
        this.c = null;
    }

    public void a(Message msg) {
        String result;
        // Any other what value, or a missing b, falls through, and the message is dropped.
        if (msg.what == 2000 && this.b != null) {
            // a non-zero arg2 is an error code; 3 is reported as 11
            if (msg.arg2 != 0) {
                if (3 == msg.arg2) {
                    this.b.a(11);
                } else {
                    this.b.a(msg.arg2);
                }
            } else {
                // arg1 selects the branch, and the key handed to c.b equals arg1 except for 21,
                // which shares the 11 branch. Most branches turn an empty string into null before
                // the callback, so b sees either null or non-empty text; for example arg1 = 7 with
                // result "" calls b.b(null).
                switch (msg.arg1) {
                    case 7:
                        if (msg.arg2 == 0) {
                            result = this.c.b(7);
                            if (result == null || result.equals("")) {
                                this.b.b(null);
                                break;
                            }
                            this.b.b(result);
                            return;
                        }
                        return;
                    case 14:
                        if (msg.arg2 == 0) {
                            result = this.c.b(msg.arg1);
                            // trim() makes a string of only spaces count as empty here, unlike the
                            // equals("") checks used by most other branches; for example "  "
                            // leads to b.h(null).
                            if (result == null || result.trim().length() <= 0) {
                                this.b.h(null);
                                break;
                            }
                            this.b.h(result);
                            return;
                        }
                        return;
                    case 18:
                        if (msg.arg2 == 0) {
                            result = this.c.b(18);
                            if (result == null || result.equals("")) {
                                this.b.j(null);
                                break;
                            }
                            this.b.j(result);
                            return;
                        }
                        return;
                    case 20:
                        if (msg.arg2 == 0) {
                            result = this.c.b(msg.arg1);
                            if (result == null || result.equals("")) {
                                this.b.f(null);
                                break;
                            }
                            this.b.f(result);
                            return;
                        }
                        return;
                    // Both 21 and 11 read key 11 and report through b.a(String).
                    case 21:
                    case 11:
                        if (msg.arg2 == 0) {
                            result = this.c.b(11);
                            if (result == null || result.equals("")) {
                                this.b.a(null);
                                break;
                            }
                            this.b.a(result);
                            return;
                        }
                        return;
                    case 23:
                        if (msg.arg2 == 0) {
                            result = this.c.b(23);
                            if (result == null || result.equals("")) {
                                this.b.c(null);
                                break;
                            }
                            this.b.c(result);
                            return;
                        }
                        return;
                    case 31:
                        if (msg.arg2 == 0) {
                            result = this.c.b(msg.arg1);
                            if (result == null || result.equals("")) {
                                this.b.g(null);
                                break;
                            }
                            this.b.g(result);
                            return;
                        }
                        return;
                    case 35:
                        if (msg.arg2 == 0) {
                            result = this.c.b(35);
                            if (result.equals("")) {
                                this.b.i(null);
                                break;
                            }
                            this.b.i(result);
                            return;
                        }
                        return;
                    // 44 reports through the same b.i method as 35.
                    case 44:
                        if (msg.arg2 == 0) {
                            result = this.c.b(44);
                            if (result == null || result.equals("")) {
                                this.b.i(null);
                                break;
                            }
                            this.b.i(result);
                            return;
                        }
                        return;
                    // 45 and 46 pass the result through unchanged, so an empty string reaches the
                    // callback as is rather than as null.
                    case 45:
                        if (msg.arg2 == 0) {
                            this.b.a(this.c.b(45));
                            break;
                        }
                        return;
                    case 46:
                        if (msg.arg2 == 0) {
                            this.b.d(this.c.b(msg.arg1));
                            break;
                        }
                        return;
                    case 500:
                        if (msg.arg2 == 0) {
                            result = this.c.b(msg.arg1);
                            if (result == null || result.trim().length() <= 0) {
                                this.b.e(null);
                                break;
                            }
                            this.b.e(result);
                            return;
                        }
                        return;
                    case 506:
                        if (msg.arg2 == 0) {
                            result = this.c.b(506);
                            if (result == null || result.equals("")) {
                                this.b.k(null);
                                break;
                            }
                            this.b.k(result);
                            return;
                        }
                        return;
                    // Unlisted arg1 values are ignored.
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Replaces the callback target; passing null stops all further dispatch.
     */
    public void a(b listener) {
        this.b = listener;
    }

    /**
     * Must be set before a success message arrives, since those branches call c.b directly.
     */
    public void a(d o) {
        this.c = o;
    }
}
