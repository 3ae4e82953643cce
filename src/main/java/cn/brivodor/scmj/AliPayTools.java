/*
 * Declares a public class in this package with no members.
 */
package cn.brivodor.scmj;

public class AliPayTools {
}
