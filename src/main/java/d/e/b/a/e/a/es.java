/*
 * Wires a dependency-injection child component. The constructor builds a graph of s22 providers
 * from the parent bs, its nested n2 bindings, the two module objects passed in and four created
 * locally, and stores the providers in public fields. Most bindings are wrapped in i22, and
 * several sets are assembled with o22 builders from parent and local contributions, each set then
 * feeding one consumer provider. The overridden accessors call get on those fields, or, for f, g,
 * n and k, build a new result object from several provider values on each call. A provider
 * captures the field values it is given at construction, so a field has to be assigned before any
 * later line passes it on.
 */
package d.e.b.a.e.a;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

/**
 * Every field below is set in the constructor. The accessor overrides only read them and never
 * reassign, so which graph they serve is fixed once the constructor returns.
 */
public final class es extends lg0 {
  /**
   * Context module from the constructor. Besides backing gy, ly and iy here, k passes it straight
   * to the static ly.a, gy.a and jy.a factories instead of going through the stored g and x
   * providers.
   */
  public final hy c;
  /**
   * Parent component. Many bindings read its fields or its n2 fields, and f, g, n and k also read
   * e2, h, k2, T, U0 and n2.n0 from it directly at call time.
   */
  public final bs b1;
  /**
   * App module. It backs the appModule-based providers such as s80, q80, m80 and f80, and k reads
   * its a and b fields and calls its b method with P's value.
   */
  public final ng0 d_4;
  public final g10 f;
  public final jz e;
  public final lz a;
  public final ph0 b;
  /**
   * From here to a1, every provider field is assigned exactly once in the constructor, in
   * dependency order.
   */
  public s22<tb1> g;
  public s22 h;
  public s22<b70<f20>> i;
  public s22<s9> j;
  public s22<JSONObject> k;
  public s22<id2> l;
  public s22<au> m;
  public s22<st> n;
  public s22<cu> o;
  public s22<Set<b70<f20>>> p;
  public s22<jo> q;
  public s22<nh0> r;
  public s22<b70<f20>> s;
  public s22<Set<b70<f20>>> t;
  public s22<e20> u;
  public s22<b40> v;
  public s22<b70<j10>> w;
  public s22<ec1> x;
  public s22<ub1> y;
  public s22<tc1> z;
  public s22<View> A;
  public s22<ot> B;
  public s22<b70<j10>> C;
  public s22<jj0> D;
  public s22<no0> E;
  public s22<b70<c20>> F;
  public s22<b70<c20>> G;
  public s22<b70<r30>> H;
  public s22<Set<b70<r30>>> I;
  public s22<m30> J;
  public s22<b70<c20>> K;
  public s22<b70<c20>> L;
  public s22<Set<b70<c20>>> M;
  public s22<Set<b70<c20>>> N;
  public s22<b20> O;
  public s22<j00> P;
  public s22<Set<b70<j10>>> Q;
  public s22<wh> R;
  public s22<View> S;
  public s22<k90> T;
  public s22<b70<j10>> U;
  public s22<Set<b70<j10>>> V;
  public s22<k20> W;
  public s22<b70<zh2>> X;
  public s22<b70<zh2>> Y;
  public s22<b70<zh2>> Z;
  public s22<Set<b70<zh2>>> a0;
  public s22<i10> b0;
  public s22<j70> c0;
  public s22<b70<g70>> d0;
  public s22<Set<b70<g70>>> e0;
  public s22<f70> f0;
  public s22<b70<z20>> g0;
  public s22<b70<z20>> h0;
  public s22<g90> i0;
  public s22<b70<z20>> j0;
  public s22<b70<z20>> k0;
  public s22<Set<b70<z20>>> l0;
  public s22<v20> m0;
  public s22<ky> n0;
  public s22<b70<d.e.b.a.a.y.a.q>> o0;
  public s22<b70<d.e.b.a.a.y.a.q>> p0;
  public s22<Set<b70<d.e.b.a.a.y.a.q>>> q0;
  public s22<b70<d.e.b.a.a.y.a.q>> r0;
  public s22<Set<b70<d.e.b.a.a.y.a.q>>> s0;
  public s22<h30> t0;
  public s22<Set<b70<d.e.b.a.a.q.a>>> u0;
  public s22<p70> v0;
  public s22<b70<q40>> w0;
  public s22<Set<b70<q40>>> x0;
  public s22<Set<b70<q40>>> y0;
  public s22<m40> z0;
  public s22<b70<y10>> A0;
  public s22<b70<y10>> B0;
  public s22<Set<b70<y10>>> C0;
  public s22<Set<b70<y10>>> D0;
  public s22<v10> E0;
  public s22<b70<n10>> F0;
  public s22<Set<b70<n10>>> G0;
  public s22<q10> H0;
  public s22<i90> I0;
  public s22<Set<b70<u60>>> J0;
  public s22<Set<b70<u60>>> K0;
  public s22<x60> L0;
  public s22<v80> M0;
  public s22<hg0> N0;
  public s22<b70<l6>> O0;
  public s22<Set<b70<l6>>> P0;
  public s22<l70> Q0;
  public s22<Set<b70<ld2>>> R0;
  public s22<Set<b70<ld2>>> S0;
  public s22<a70> T0;
  public s22<sh> U0;
  public s22<d.e.b.a.a.y.c> V0;
  public s22<b70<n40>> W0;
  public s22<Set<b70<n40>>> X0;
  public s22<i40> Y0;
  public s22<ah0> Z0;
  public s22<qu0> a1;

  /**
   * The statement order is the dependency order. For example, b00 at the line that builds i
   * receives this.h, so h must already be set. If h were assigned later, b00 would capture null.
   */
  public es(bs parentComponent, hy	 contextModule, ng0 appModule, br innerBinderModule) {
    this.b1 = parentComponent;
    this.a = new lz();
    this.b = new ph0();
    this.c = contextModule;
    this.d_4 = appModule;
    this.e = new jz();
    this.f = new g10();
    gy settingsProvider0 = new gy(contextModule);
    this.g = settingsProvider0;
    // Scoped bindings are cached by wrapping them in i22 once.
    s22 localStorageManagerProvider = new p00(parentComponent.T, settingsProvider0, parentComponent.n2.g0);
    // The instanceof test keeps a provider that is already an i22 as it is, so no binding ends up
    // wrapped twice. The same ternary is repeated for each wrapped field below, while fields such
    // as g, q, r, s, x, y and A are stored unwrapped.
    this.h = localStorageManagerProvider instanceof i22 ? localStorageManagerProvider : new i22<>(localStorageManagerProvider);
    s22 lifecycleSignalProvider0 = new b00(this.a, this.h);
    this.i = lifecycleSignalProvider0 instanceof i22 ? lifecycleSignalProvider0 : new i22<>(lifecycleSignalProvider0);
    s22 sessionProvider0 = new hu(parentComponent.n2.h0);
    this.j = sessionProvider0 instanceof i22 ? sessionProvider0 : new i22<>(sessionProvider0);
    s22 jsonProvider0 = new pu(this.g);
    this.k = jsonProvider0 instanceof i22 ? jsonProvider0 : new i22<>(jsonProvider0);
    s22 requestIdProvider0 = new iu(this.g, parentComponent.n2.h, this.k, wg0.a);
    this.l = requestIdProvider0 instanceof i22 ? requestIdProvider0 : new i22<>(requestIdProvider0);
    s22 requestProvider0 = new zt(parentComponent.k, this.l);
    this.m = requestProvider0 instanceof i22 ? requestProvider0 : new i22<>(requestProvider0);
    s22 requestBuilderProvider0 = new gu(this.l, this.j, (s22) df1.a);
    this.n = requestBuilderProvider0 instanceof i22 ? requestBuilderProvider0 : new i22<>(requestBuilderProvider0);
    s22 responseProvider0 = du.a(this.j, this.m, parentComponent.n2.o, this.n, parentComponent.n2.q);
    this.o = responseProvider0 instanceof i22 ? responseProvider0 : new i22<>(responseProvider0);
    // gf1.a is read once here and passed, cast to raw s22, to each executor-taking binding below,
    // including ku, tt, gz, yz, k00, z10 and ju.
    cf1 executorProvider = gf1.a;
    s22 signalSetProvider0 = new ku(this.o, (s22) executorProvider, this.k);
    this.p = signalSetProvider0 instanceof i22 ? signalSetProvider0 : new i22<>(signalSetProvider0);
    // q, r and s form a chain: s80 over the app module, qh0 over q, and sh0 over the local ph0 and
    // r. The result s then joins set t.
    s80 appInfoProvider0 = new s80(appModule);
    this.q = appInfoProvider0;
    qh0 contextInfoProvider0 = new qh0(appInfoProvider0);
    this.r = contextInfoProvider0;
    this.s = new sh0(this.b, contextInfoProvider0);
    // In every builder here, the first argument to o22.a equals the number of additions to its a
    // list and the second equals the number of additions to its b list. Here that is 2 (i, s) and
    // 3 (D1, E1, p). The a list takes single-element providers, and the b list takes providers
    // that are already sets, such as p. A new contribution should keep the two counts matching.
    r22 builder = o22.a(2, 3);
    builder.b.add(parentComponent.D1);
    builder.b.add(parentComponent.E1);
    builder.a.add(this.i);
    builder.b.add(this.p);
    builder.a.add(this.s);
    this.t = builder.a();
    // l20 is the only consumer of set t. Its result u later feeds h90 for I0 and the px built in
    // k, so u must precede both.
    s22 signalProvider0 = new l20(this.t);
    this.u = signalProvider0 instanceof i22 ? signalProvider0 : new i22<>(signalProvider0);
    // j40.a is a shared static instance. v then feeds nz, tz, xz, oz, vz and pz, each paired with
    // the parent's n2.o, and k reads it directly.
    s22 backgroundExecutorProvider0 = j40.a;
    this.v = backgroundExecutorProvider0 instanceof i22 ? backgroundExecutorProvider0 : new i22<>(backgroundExecutorProvider0);
    s22 listenerProvider0 = new nz(this.v, parentComponent.n2.o);
    this.w = listenerProvider0 instanceof i22 ? listenerProvider0 : new i22<>(listenerProvider0);
    this.x = new ly(contextModule);
    iy hardwareInfoProvider0 = new iy(contextModule);
    this.y = hardwareInfoProvider0;
    s22 sdkRequestProvider0 = new sc1(parentComponent.n2.K, parentComponent.n2.L, this.g, hardwareInfoProvider0);
    this.z = sdkRequestProvider0 instanceof i22 ? sdkRequestProvider0 : new i22<>(sdkRequestProvider0);
    q80 viewHolder0 = new q80(appModule);
    this.A = viewHolder0;
    // tt.a takes eleven arguments by position. The resulting B is shared by gz, iz, dz, hz and fz,
    // so it must exist before C, L, Z, h0 and B0.
    s22 adLoaderProvider0 = tt.a(
      parentComponent.k,
      (s22) executorProvider,
      parentComponent.n2.m,
      this.x,
      this.g,
      parentComponent.X0,
      this.z,
      viewHolder0,
      parentComponent.n2.I,
      parentComponent.h1,
      parentComponent.n2.i0);
    this.B = adLoaderProvider0 instanceof i22 ? adLoaderProvider0 : new i22<>(adLoaderProvider0);
    this.C = new gz(this.B, (s22) executorProvider);
    // D and E are built from overlapping parent inputs plus x and g. yz, zz, wz and qz each take
    // the triple (D, executor, E), so both must be set before F, X, w0 and F0.
    s22 adContextProvider0 = mj0.a(
            parentComponent.k,
            parentComponent.n2.b0,
            parentComponent.n2.M,
            this.x,
            this.g,
            parentComponent.n2.K);
    this.D = adContextProvider0 instanceof i22 ? adContextProvider0 : new i22<>(adContextProvider0);
    s22 adSettingsProvider0 = qo0.a(
        parentComponent.k,
        parentComponent.n2.b0,
        this.x,
        this.g,
        parentComponent.n2.K,
        parentComponent.n2.n,
        parentComponent.p);
    this.E = adSettingsProvider0 instanceof i22 ? adSettingsProvider0 : new i22<>(adSettingsProvider0);
    s22 adSignalProvider0 = new yz(this.D, (s22) executorProvider, this.E);
    this.F = adSignalProvider0 instanceof i22 ? adSignalProvider0 : new i22<>(adSignalProvider0);
    s22 adRequestSignalProvider0 = new tz(this.v, parentComponent.n2.o);
    this.G = adRequestSignalProvider0 instanceof i22 ? adRequestSignalProvider0 : new i22<>(adRequestSignalProvider0);
    s22 adTrackingProvider0 = new xz(this.v, parentComponent.n2.o);
    this.H = adTrackingProvider0 instanceof i22 ? adTrackingProvider0 : new i22<>(adTrackingProvider0);
    r22 builder1 = o22.a(1, 1);
    builder1.b.add(parentComponent.O1);
    builder1.a.add(this.H);
    this.I = builder1.a();
    s22 trackingProvider0 = new o30(this.I, this.g);
    this.J = trackingProvider0 instanceof i22 ? trackingProvider0 : new i22<>(trackingProvider0);
    my adBuildSignalProvider0 = new my(this.J, (s22) executorProvider);
    this.K = adBuildSignalProvider0;
    iz adCacheSignalProvider0 = new iz(this.B, (s22) executorProvider);
    this.L = adCacheSignalProvider0;
    // fu, like ku, mu and ju, reads the same three inputs (o, executor, k). Each of the four
    // yields a set provider, contributed to the b lists of N, t, s0 and S0.
    s22 adSignalSetProvider0 = new fu(this.o, (s22) executorProvider, this.k);
    this.M = adSignalSetProvider0 instanceof i22 ? adSignalSetProvider0 : new i22<>(adSignalSetProvider0);
    // Six single elements and three sets make N. d20 consumes N to give O, and O in turn feeds k00
    // for P, so this order cannot be reversed.
    r22 builder2 = o22.a(6, 3);
    builder2.a.add(parentComponent.K1);
    builder2.a.add(parentComponent.L1);
    builder2.b.add(parentComponent.M1);
    builder2.b.add(parentComponent.N1);
    builder2.a.add(this.F);
    builder2.a.add(this.G);
    builder2.a.add(this.K);
    builder2.a.add(this.L);
    builder2.b.add(this.M);
    this.N = builder2.a();
    s22 adRequestProvider0 = new d20(this.N);
    this.O = adRequestProvider0 instanceof i22 ? adRequestProvider0 : new i22<>(adRequestProvider0);
    s22 adSchedulerProvider0 = new k00(this.O, this.g, parentComponent.n2.m, (s22) executorProvider);
    // P is reused by n80 for Q, i80 for x0 and g80 for C0, and k passes P's value to d_4.b to get
    // its listener set.
    this.P = adSchedulerProvider0 instanceof i22 ? adSchedulerProvider0 : new i22<>(adSchedulerProvider0);
    this.Q = new n80(appModule, this.P);
    m80 networkStateProvider0 = new m80(appModule, parentComponent.k, parentComponent.Y);
    this.R = networkStateProvider0;
    f80 bannerViewProvider0 = new f80(appModule);
    this.S = bannerViewProvider0;
    // The unwrapped m80 and f80 providers feed j90.a with ug0.a. The resulting T is reused by o80
    // here and read again in k.
    s22 adViewProvider0 = j90.a(networkStateProvider0, parentComponent.k, parentComponent.n2.E, bannerViewProvider0, ug0.a);
    this.T = adViewProvider0 instanceof i22 ? adViewProvider0 : new i22<>(adViewProvider0);
    this.U = new o80(appModule, this.T, (s22) executorProvider);
    // Five single elements and three sets make V. u20 consumes V to give W, which is later read by
    // ny, kg0, kh0, tu0, b and the f, g and n accessors.
    r22 builder3 = o22.a(5, 3);
    builder3.a.add(parentComponent.F1);
    builder3.b.add(parentComponent.G1);
    builder3.b.add(parentComponent.H1);
    builder3.a.add(parentComponent.J1);
    builder3.a.add(this.w);
    builder3.a.add(this.C);
    builder3.b.add(this.Q);
    builder3.a.add(this.U);
    this.V = builder3.a();
    s22 eventProvider0 = new u20(this.V);
    this.W = eventProvider0 instanceof i22 ? eventProvider0 : new i22<>(eventProvider0);
    s22 interstitialProvider0 = new zz(this.D, (s22) executorProvider, this.E);
    this.X = interstitialProvider0 instanceof i22 ? interstitialProvider0 : new i22<>(interstitialProvider0);
    s22 rewardedProvider0 = new oz(this.v, parentComponent.n2.o);
    this.Y = rewardedProvider0 instanceof i22 ? rewardedProvider0 : new i22<>(rewardedProvider0);
    dz appOpenProvider0 = new dz(this.B, (s22) executorProvider);
    this.Z = appOpenProvider0;
    // Five single elements and two parent sets make a0. k10 turns a0 into b0, which c returns and
    // which is the first argument of sv0, nv0, mv0, kh0 and tu0.
    r22 builder4 = o22.a(5, 2);
    builder4.a.add(parentComponent.P1);
    builder4.a.add(parentComponent.Q1);
    builder4.b.add(parentComponent.R1);
    builder4.b.add(parentComponent.S1);
    builder4.a.add(this.X);
    builder4.a.add(this.Y);
    builder4.a.add(this.Z);
    this.a0 = builder4.a();
    s22 settingsBundleProvider0 = new k10(this.a0);
    this.b0 = settingsBundleProvider0 instanceof i22 ? settingsBundleProvider0 : new i22<>(settingsBundleProvider0);
    // c0 feeds ez for d0, which joins parent T1 in e0. h70 then gives f0, which e returns.
    s22 contentProvider0 = new i70(this.g, parentComponent.n2.L);
    this.c0 = contentProvider0 instanceof i22 ? contentProvider0 : new i22<>(contentProvider0);
    this.d0 = new ez(this.c0, (s22) executorProvider);
    r22 builder5 = o22.a(1, 1);
    builder5.b.add(parentComponent.T1);
    builder5.a.add(this.d0);
    this.e0 = builder5.a();
    s22 timerProvider0 = new h70(this.e0);
    this.f0 = timerProvider0 instanceof i22 ? timerProvider0 : new i22<>(timerProvider0);
    // a00 receives the same two inputs as b00 above, the local lz and h.
    s22 viewSignalProvider0 = new a00(this.a, this.h);
    this.g0 = viewSignalProvider0 instanceof i22 ? viewSignalProvider0 : new i22<>(viewSignalProvider0);
    hz viewEventProvider0 = new hz(this.B, (s22) executorProvider);
    this.h0 = viewEventProvider0;
    // i0 is shared by the unwrapped j80 for j0 and l80 for r0, so it is built before both.
    s22 displayProvider0 = f90.a(parentComponent.k, this.q, this.g, parentComponent.n2.h, ug0.a);
    this.i0 = displayProvider0 instanceof i22 ? displayProvider0 : new i22<>(displayProvider0);
    j80 displaySignalProvider0 = new j80(appModule, this.i0);
    this.j0 = displaySignalProvider0;
    this.k0 = h80.a(appModule, parentComponent.T, parentComponent.n2.h, this.g, parentComponent.Y);
    // Eight single elements (four from the parent, four local) and three parent sets make l0. w20
    // consumes l0 to give m0.
    r22 builder6 = o22.a(8, 3);
    builder6.a.add(parentComponent.U1);
    builder6.a.add(parentComponent.V1);
    builder6.a.add(parentComponent.W1);
    builder6.b.add(parentComponent.X1);
    builder6.b.add(parentComponent.Y1);
    builder6.b.add(parentComponent.Z1);
    builder6.a.add(parentComponent.a2);
    builder6.a.add(this.g0);
    builder6.a.add(this.h0);
    builder6.a.add(this.j0);
    builder6.a.add(this.k0);
    this.l0 = builder6.a();
    s22 viewStateProvider0 = new w20(this.l0);
    this.m0 = viewStateProvider0 instanceof i22 ? viewStateProvider0 : new i22<>(viewStateProvider0);
    // ny reads W, so W has to be assigned first. The resulting n0 is used by uz for o0 and passed
    // to jg0 in k.
    s22 uiInfoProvider0 = new ny(this.W);
    this.n0 = uiInfoProvider0 instanceof i22 ? uiInfoProvider0 : new i22<>(uiInfoProvider0);
    uz mediaSignalProvider0 = new uz(this.a, this.n0);
    this.o0 = mediaSignalProvider0;
    s22 mediaEventProvider0 = new vz(this.v, parentComponent.n2.o);
    this.p0 = mediaEventProvider0 instanceof i22 ? mediaEventProvider0 : new i22<>(mediaEventProvider0);
    s22 mediaSignalSetProvider0 = new mu(this.o, (s22) executorProvider, this.k);
    this.q0 = mediaSignalSetProvider0 instanceof i22 ? mediaSignalSetProvider0 : new i22<>(mediaSignalSetProvider0);
    l80 mediaTimerSignalProvider0 = new l80(appModule, this.i0);
    this.r0 = mediaTimerSignalProvider0;
    // Three single elements (o0, p0, r0) and two sets (f2, q0) make s0. n30 consumes s0 to give
    // t0, which u80, kh0, tu0, j, f, g and n all read.
    r22 builder7 = o22.a(3, 2);
    builder7.b.add(parentComponent.f2);
    builder7.a.add(this.o0);
    builder7.a.add(this.p0);
    builder7.b.add(this.q0);
    builder7.a.add(this.r0);
    this.s0 = builder7.a();
    s22 configProvider0 = new n30(this.s0);
    this.t0 = configProvider0 instanceof i22 ? configProvider0 : new i22<>(configProvider0);
    // With (0, 1), the set holds only the parent's g2 set contribution and no single elements.
    r22 builder8 = o22.a(0, 1);
    builder8.b.add(parentComponent.g2);
    this.u0 = builder8.a();
    s22 statsProvider0 = new x70(this.u0);
    this.v0 = statsProvider0 instanceof i22 ? statsProvider0 : new i22<>(statsProvider0);
    s22 stateSignalProvider0 = new wz(this.D, (s22) executorProvider, this.E);
    this.w0 = stateSignalProvider0 instanceof i22 ? stateSignalProvider0 : new i22<>(stateSignalProvider0);
    i80 stateSignalSetProvider0 = new i80(appModule, this.P);
    this.x0 = stateSignalSetProvider0;
    // Unlike the other builders, this one takes only local contributions, w0 and x0, with no
    // parent set.
    r22 builder9 = o22.a(1, 1);
    builder9.a.add(this.w0);
    builder9.b.add(this.x0);
    this.y0 = builder9.a();
    s22 overlayProvider0 = new r40(this.y0);
    this.z0 = overlayProvider0 instanceof i22 ? overlayProvider0 : new i22<>(overlayProvider0);
    s22 overlaySignalProvider0 = new pz(this.v, parentComponent.n2.o);
    this.A0 = overlaySignalProvider0 instanceof i22 ? overlaySignalProvider0 : new i22<>(overlaySignalProvider0);
    fz overlayEventProvider0 = new fz(this.B, (s22) executorProvider);
    this.B0 = overlayEventProvider0;
    g80 overlaySignalSetProvider0 = new g80(appModule, this.P);
    this.C0 = overlaySignalSetProvider0;
    r22 builder10 = o22.a(2, 2);
    builder10.b.add(parentComponent.h2);
    builder10.a.add(this.A0);
    builder10.a.add(this.B0);
    builder10.b.add(this.C0);
    this.D0 = builder10.a();
    // E0 is stored unwrapped. z10 then combines it with G0, a set built from the single element
    // F0, and the executor to give H0.
    w10 overlayBuilderProvider0 = new w10(this.D0);
    this.E0 = overlayBuilderProvider0;
    s22 overlayTimerProvider0 = new qz(this.D, (s22) executorProvider, this.E);
    this.F0 = overlayTimerProvider0 instanceof i22 ? overlayTimerProvider0 : new i22<>(overlayTimerProvider0);
    r22 builder11 = o22.a(1, 0);
    builder11.a.add(this.F0);
    this.G0 = builder11.a();
    s22 reportDataProvider0 = new z10(this.E0, this.G0, (s22) executorProvider);
    this.H0 = reportDataProvider0 instanceof i22 ? reportDataProvider0 : new i22<>(reportDataProvider0);
    s22 windowProvider0 = new h90(this.u);
    this.I0 = windowProvider0 instanceof i22 ? windowProvider0 : new i22<>(windowProvider0);
    // p80 over I0 is a set provider, so it goes into the b list of a (0, 1) builder. That set
    // feeds y60 for L0, and u80 pairs t0 with L0 for M0.
    this.J0 = new p80(this.I0);
    r22 builder12 = o22.a(0, 1);
    builder12.b.add(this.J0);
    this.K0 = builder12.a();
    s22 windowInfoProvider0 = new y60(this.K0);
    this.L0 = windowInfoProvider0 instanceof i22 ? windowInfoProvider0 : new i22<>(windowInfoProvider0);
    s22 viewProvider0 = new u80(this.t0, this.L0);
    this.M0 = viewProvider0 instanceof i22 ? viewProvider0 : new i22<>(viewProvider0);
    // kg0 reads W and g. Its result flows through k80 into the one-element set P0, and o70 turns
    // P0 into Q0.
    s22 errorProvider0 = new kg0(this.W, this.g);
    this.N0 = errorProvider0 instanceof i22 ? errorProvider0 : new i22<>(errorProvider0);
    this.O0 = new k80(appModule, this.N0);
    r22 builder13 = o22.a(1, 0);
    builder13.a.add(this.O0);
    this.P0 = builder13.a();
    s22 stateProvider0 = new o70(this.P0);
    this.Q0 = stateProvider0 instanceof i22 ? stateProvider0 : new i22<>(stateProvider0);
    s22 networkSignalSetProvider0 = new ju(this.o, (s22) executorProvider, this.k);
    this.R0 = networkSignalSetProvider0 instanceof i22 ? networkSignalSetProvider0 : new i22<>(networkSignalSetProvider0);
    // Two sets, the parent's l2 and the local R0, make S0. c70 combines S0 with the parent's T and
    // with g to give T0.
    r22 builder14 = o22.a(0, 2);
    builder14.b.add(parentComponent.l2);
    builder14.b.add(this.R0);
    this.S0 = builder14.a();
    s22 logProvider0 = new c70(parentComponent.T, this.S0, this.g);
    this.T0 = logProvider0 instanceof i22 ? logProvider0 : new i22<>(logProvider0);
    // U0 is built from the local g10 f and must precede mz for V0 and kh0. k instead reads the
    // parent's U0, not this field.
    s22 sharedPrefsProvider0 = f10.a(this.f, parentComponent.T, parentComponent.n2.h, this.g, parentComponent.n2.j0);
    this.U0 = sharedPrefsProvider0 instanceof i22 ? sharedPrefsProvider0 : new i22<>(sharedPrefsProvider0);
    s22 clientStorageProvider0 = new mz(this.e, parentComponent.T, this.U0);
    this.V0 = clientStorageProvider0 instanceof i22 ? clientStorageProvider0 : new i22<>(clientStorageProvider0);
    this.W0 = new r80(appModule, parentComponent.n2.o);
    r22 builder15 = o22.a(1, 1);
    builder15.b.add(parentComponent.m2);
    builder15.a.add(this.W0);
    this.X0 = builder15.a();
    s22 dialogProvider0 = new k40(this.X0);
    this.Y0 = dialogProvider0 instanceof i22 ? dialogProvider0 : new i22<>(dialogProvider0);
    // kh0.a takes seventeen providers by position, mixing local and parent bindings. Reordering
    // any of them changes what the result receives. h returns the result Z0.
    s22 primaryProvider0 = kh0.a(this.b0, this.W, parentComponent.k2, this.t0, parentComponent.e2, parentComponent.n2.o, this.T0, this.o, this.V0, this.u, this.U0, parentComponent.n2.I, this.Y0, parentComponent.n2.K, parentComponent.n2.L, parentComponent.n2.M, parentComponent.n2.n);
    this.Z0 = primaryProvider0 instanceof i22 ? primaryProvider0 : new i22<>(primaryProvider0);
    // tu0 receives b0, O, W, m0, H0, e2, v0, t0, Q0, z0, the same order n uses for nv0. m returns
    // the result a1.
    s22 overlayStateProvider0 = new tu0(this.b0, this.O, this.W, this.m0, this.H0, parentComponent.e2, this.v0, this.t0, this.Q0, this.z0);
    this.a1 = overlayStateProvider0 instanceof i22 ? overlayStateProvider0 : new i22<>(overlayStateProvider0);
  }

  /**
   * Each simple accessor returns the value of one stored provider. Whether repeated calls give the
   * same object depends on that provider and on whether it was wrapped in i22.
   */
  @Override
  public final i10 c() {
    return b0.get();
  }

  @Override
  public final k20 b() {
    return W.get();
  }

  /**
   * Each call builds a new sv0 from nine provider values, in the order b0, O, W, m0, parent e2,
   * t0, v0, z0, H0. That order matches g.
   */
  @Override
  public final sv0 f() {
    return new sv0(
        b0.get(),
        O.get(),
        W.get(),
        m0.get(),
        b1.e2.get(),
        t0.get(),
            v0.get(),
            z0.get(),
        H0.get());
  }

  /**
   * The order differs from f and g: H0 moves to fifth place, v0 comes before t0, and Q0 is added
   * before z0, giving ten arguments in the same order as tu0 uses for a1.
   */
  @Override
  public final nv0 n() {
    return new nv0(
        b0.get(),
        O.get(),
        W.get(),
        m0.get(),
        H0.get(),
        b1.e2.get(),
        v0.get(),
        t0.get(),
            Q0.get(),z0.get());
  }

  /**
   * Same nine values in the same order as f, but wrapped in mv0 instead of sv0.
   */
  @Override
  public final mv0 g() {
    return new mv0(
            b0.get(),
            O.get(),
            W.get(),
            m0.get(),
            b1.e2.get(),
            t0.get(),
            v0.get(),
            z0.get(),
            H0.get());
  }

  /**
   * k assembles jg0 by hand rather than through a stored provider, so each call builds a new px,
   * e10, listener set and p60. Note that e10 receives the parent's U0 value, not this component's
   * U0 field.
   */
  @Override
  public final jg0 k() {
    px pxVar =
        new px(
            ly.a(c),
            gy.a(c),
            u.get(),
            m0.get(),
            b1.h.m,
            new e10(gy.a(c), jy.a(c), b1.U0.get()),
            v.get()
            );
    // context comes from the parent's T provider, not from the local context module, while appInfo
    // and configuration are read straight off d_4's b and a fields.
    Context context = b1.T.get();
    b80 appModule = this.d_4;
    jo appInfo = appModule.b;
    e90 configuration = appModule.a;
    // configuration, and the listener set two lines below, each pass through C0 together with the
    // non-null @Provides message before they are used.
    d.e.b.a.b.k.e_2.C0(configuration, "Cannot return null from a non-@Nullable @Provides method");
    // Two contributions follow. d adds the whole set returned by d_4.b(P.get()), and a adds one
    // b70 built from T's value and zj.f. e then yields the finished set, which is wrapped in p60.
    xk listenerSetBuilder = uk1.zzes(2);
    Set<b70<q60>> listeners = this.d_4.b(P.get());
    d.e.b.a.b.k.e_2.C0(listeners, "Cannot return null from a non-@Nullable @Provides method");
    listenerSetBuilder.d(listeners);
    listenerSetBuilder.a(new b70<>(T.get(), zj.f));
    // jg0 takes ten arguments by position. The ninth calls gy.a(c) again rather than reusing g,
    // and the last comes from the parent's n2.n0.
    return new jg0(
        pxVar,
        context,
        appInfo,
        configuration,
        new p60(listenerSetBuilder.e()),
        H0.get(),
            b1.k2.get(),
        n0.get(),
        gy.a(c),
        b1.n2.n0.get()
        );
  }

  @Override
  public final h30 j() {
    return t0.get();
  }

  /**
   * a1 was built from tu0 with the same inputs n passes to nv0, but through the stored provider
   * rather than by a fresh construction on each call.
   */
  @Override
  public final qu0 m() {
    return a1.get();
  }

  /**
   * M0 combines t0 and L0 through u80, so this result depends on both the s0 set and the K0 window
   * set.
   */
  @Override
  public final v80 i() {
    return M0.get();
  }

  @Override
  public final b20 d() {
    return O.get();
  }

  @Override
  public final e20 a() {
    return u.get();
  }

  /**
   * Z0 is the kh0 result built from seventeen providers in the constructor.
   */
  @Override
  public final ah0 h() {
    return Z0.get();
  }

  /**
   * Q0 comes from o70 over the one-element set P0, which traces back through k80 and kg0 to W and
   * g.
   */
  @Override
  public final l70 l() {
    return Q0.get();
  }

  /**
   * f0 is the h70 result over e0, which holds the parent's T1 set and the ez element d0.
   */
  @Override
  public final f70 e() {
    return f0.get();
  }
}
