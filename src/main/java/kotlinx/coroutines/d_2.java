package kotlinx.coroutines;

/**
 * Both overloads only forward their arguments unchanged to e_2.a; no logic lives here.
 */
public final class d_2 {
   public static final j1 a(e0 scope, e.x.f_2 context, h0 start, e.a0.c.c_2<? super e0, ? super e.x.c_2<? super e.u>, ? extends Object> block) {
      return e_2.a(scope, context, start, block);
   }

   // Overload that also takes a default-argument mask and marker
   public static j1 a(e0 scope, e.x.f_2 context, h0 start, e.a0.c.c_2 block, int mask, Object marker) {
      return e_2.a(scope, context, start, block, mask, marker);
   }
}
