// Stand-in for an obfuscated class of the Flutter embedding's renderer package (not served on Maven Central): a bare type.
package io.flutter.embedding.engine.renderer;

public class e {
}
