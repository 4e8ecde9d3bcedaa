/*
 * Callback that receives a jobdesc and jobprice pair as two strings.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

public abstract interface YIFaBuBak
{
  public abstract void back(String jobdesc, String jobprice);
}
