// Stand-in for Banner's Transformer (com.youth.banner:banner 1.4.x): the page change animations by name.
package com.youth.banner;

public class Transformer {
    public static final Class<?> Default = Transformer.class;
}
