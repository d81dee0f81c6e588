// Stands in for the games SDK's obfuscated API-support marker interface; no member is called here.
package apisupport;

public interface ApiSupport {
}
