/*
 * Measures a constraint layout's children through a caller-supplied Measurer and writes the
 * results back onto each widget. measureLayout first tries the layout's C1, D1 and E1 route when
 * the optimization flags and exact modes allow. If that does not resolve both sides, it measures
 * the plain children via measureChildren, gathers the match-constraint children with
 * collectMatchWidgets and lays the parent out at its starting size through logPass. It then
 * remeasures the gathered widgets in up to two passes, laying out again after each pass that
 * changed something. All widgets share one measure object and the matchWidgets list, so an
 * instance handles one measurement at a time.
 */
package layout.solver;

import java.util.ArrayList;

/**
 * Utility class to measure and persist dimensions
 */
public class WidgetMeasurer {
  public p.f_2 layout;
  /**
   * measureWidget overwrites the inputs before each callback, but the measured outputs carry over,
   * so results must be read before the next widget is measured.
   */
  public Measure measure = new Measure();
  /**
   * Refilled by collectMatchWidgets on each measureLayout call; the match passes iterate over it
   * by index.
   */
  public final ArrayList<p.e_2> matchWidgets = new ArrayList();

  /**
   * Utility class holding the measurement parameters and measurement results
   */
  public static class Measure {
    /**
     * measureWidget resets pass to PASS_NONE after the callback; the match loop sends PASS_FIRST
     * on its first iteration and PASS_INTERMEDIATE on its second.
     */
    public static int PASS_NONE = 0;
    public static int PASS_FIRST = 1;
    public static int PASS_INTERMEDIATE = 2;
    public p.e_2.b_2 horizontalBehavior;
    public p.e_2.b_2 verticalBehavior;
    public int width;
    public int height;
    public int measuredWidth;
    public int measuredHeight;
    public boolean measuredHasBaseline;
    public int measuredBaseline;
    /**
     * Cleared to false before each callback; a Measurer sets it to ask for another measure, and
     * measureWidget returns it.
     */
    public boolean isFirstPass;
    public int pass;
  }

  public WidgetMeasurer(p.f_2 layout) {
    this.layout = layout;
  }

  /** Interface to the measure callback */
  public interface Measurer {
    /**
     * Measures the widget
     *
     * @param widget  the widget to get measured
     * @param measure we store parameters and measurements resuts into this object
     */
    void measure(p.e_2 widget, WidgetMeasurer.Measure measure);

    /**
     * Called once by measureChildren after its loop, even when no child was measured.
     */
    void finish();
  }

  /**
   * Measures the widget, and measurer measured its deps on its own
   * Return true if we need to repeat the measure, or false otherwise
   *
   * @return true if we need to measure again
   */
  public final boolean measureWidget(Measurer measurer, p.e_2 widget, int pass) {
    // The inputs reflect the widget's current state, so a size set by an earlier pass is what the
    // Measurer sees next.
    measure.horizontalBehavior = widget.C();
    measure.verticalBehavior = widget.S();
    measure.width = widget.V();
    measure.height = widget.z();
    measure.isFirstPass = false;
    measure.pass = pass;
    boolean horizontalMatchConstraints = measure.horizontalBehavior == p.e_2.b_2.MATCH_CONSTRAINT;
    boolean verticalMatchConstraints = measure.verticalBehavior == p.e_2.b_2.MATCH_CONSTRAINT;
    // A MATCH_CONSTRAINT side whose u entry is 4 is reported as FIXED when b0 is positive.
    // Example: horizontal MATCH_CONSTRAINT, b0 of 2 and u[0] of 4 give horizontalBehavior FIXED,
    // while the vertical side stays as read.
    boolean horizontalUseRatio = (horizontalMatchConstraints && widget.b0 > 0);
    boolean verticalUseRatio = (verticalMatchConstraints && widget.b0 > 0);
    if (horizontalUseRatio) {
      if (widget.u[0] == 4) {
        measure.horizontalBehavior = p.e_2.b_2.FIXED;
      }
    }
    if (verticalUseRatio) {
      if (widget.u[1] == 4) {
        measure.verticalBehavior = p.e_2.b_2.FIXED;
      }
    }
    // The Measurer must fill all four measured fields; whatever they hold, including values left
    // from the previous widget, is written back to the widget here.
    measurer.measure(widget, measure);
    widget.h1(measure.measuredWidth);
    widget.I0(measure.measuredHeight);
    widget.H0(measure.measuredHasBaseline);
    widget.x0(measure.measuredBaseline);
    measure.pass = Measure.PASS_NONE;
    return measure.isFirstPass;
  }

  /** Measures the children that are not left for the match-constraint passes */
  public final void measureChildren(p.f_2 constraintLayout) {
    int widgets = constraintLayout.P0.size();
    boolean optimizeWrap = constraintLayout.R1(64);
    Measurer measurer = constraintLayout.G1();
    for (int i = 0; i < widgets; i++) {
      p.e_2 child = constraintLayout.P0.get(i);
      if (child instanceof p.h_2) {
        continue;
      }
      if (child instanceof p.a_2) {
        continue;
      }
      if (child.k0()) {
        continue;
      }
      // With layout flag 64 set, a child whose d and e runs both have e.j true is passed over.
      if (optimizeWrap) {
        q.p_2 horizontalRun = child.d;
        if (horizontalRun != null) {
          q.p_2 verticalRun = child.e;
          if (verticalRun != null && horizontalRun.e.j && verticalRun.e.j) {
            continue;
          }
        }
      }
      p.e_2.b_2 horizontalBehavior = child.w(0);
      p.e_2.b_2 verticalBehavior = child.w(1);
      // A child with both sides MATCH_CONSTRAINT, and with s and t both other than 1, is left for
      // the match passes.
      boolean skipWidget = true;
      if (horizontalBehavior == p.e_2.b_2.MATCH_CONSTRAINT
              && child.s != 1
              && verticalBehavior == p.e_2.b_2.MATCH_CONSTRAINT
              && child.t != 1) {
        skipWidget = true;
      } else {
        skipWidget = false;
      }
      // We first pick up widgets not using matchconstraints, those will be calculated first.
      if (!skipWidget && constraintLayout.R1(1) && !(child instanceof p.m_2)) {
        // With flag 1 set and a child that is not a p.m_2, one MATCH_CONSTRAINT side can defer it.
        // Example: horizontal MATCH_CONSTRAINT, s of 0, vertical FIXED and h0() false give a
        // skipped child; a positive b0 with either side MATCH_CONSTRAINT also skips it.
        if (horizontalBehavior == p.e_2.b_2.MATCH_CONSTRAINT) {
          if (child.s == 0 && verticalBehavior != p.e_2.b_2.MATCH_CONSTRAINT && !child.h0()) {
            skipWidget = true;
          }
        }
        if (verticalBehavior == p.e_2.b_2.MATCH_CONSTRAINT) {
          if (child.t == 0 && horizontalBehavior != p.e_2.b_2.MATCH_CONSTRAINT && !child.h0()) {
            skipWidget = true;
          }
        }
        if ((horizontalBehavior == p.e_2.b_2.MATCH_CONSTRAINT || verticalBehavior == p.e_2.b_2.MATCH_CONSTRAINT)
                && child.b0 > 0) {
          skipWidget = true;
        }
      }
      if (!skipWidget) {
        measureWidget(measurer, child, WidgetMeasurer.Measure.PASS_NONE);
      }
    }
    measurer.finish();
  }

  public final void logPass(p.f_2 constraintLayout, String msg, int passCount, int ww, int wh) {
    int maxWidth = constraintLayout.K();
    int maxHeight = constraintLayout.J();
    // Clear the limits while the size is set, then put them back
    constraintLayout.X0(0);
    constraintLayout.W0(0);
    constraintLayout.h1(ww);
    constraintLayout.I0(wh);
    constraintLayout.X0(maxWidth);
    constraintLayout.W0(maxHeight);
    // passCount is 0 after the first pass and j + 1 after each intermediate pass, so this.layout
    // sees 0, 1 or 2.
    layout.V1(passCount);
    layout.p1();
  }

  /**
   * Iterative measure pass on all the layout children
   *
   * @param layout                    the parent layout
   * @param optimizationLevel         the optimizations levels in the solver
   * @param widthUsed                 not read by this pass
   * @param heightUsed                not read by this pass
   * @param widthMode                 the layout measure mode for the width
   * @param widthSize                 the layout measure size for the width
   * @param heightMode                the layout measure mode for the height
   * @param heightSize                the layout measure size for the height
   * @param lastLayoutRequestedWidth  not read by this pass
   * @param lastLayoutRequestedHeight not read by this pass
   * @return always 0
   */
  public long measureLayout(p.f_2 layout, int optimizationLevel, int widthUsed, int heightUsed,
                            int widthMode, int widthSize, int heightMode, int heightSize,
                            int lastLayoutRequestedWidth, int lastLayoutRequestedHeight) {
    Measurer measurer = layout.G1();
    int widgets = layout.P0.size();
    int startingWidth = layout.V();
    int startingHeight = layout.z();
    boolean directSolve = p.k_2.b(optimizationLevel, 128);

    boolean optimize = directSolve
            || p.k_2.b(optimizationLevel, 64);

    // The scan stops at the first child that is a p.m_2 or has h0() or j0() true, and turns
    // optimize off; with no children, optimize keeps its computed value.
    if (optimize) {
      for (int i = 0; i < widgets; i++) {
        p.e_2 widget = layout.P0.get(i);
        p.e_2.b_2 horizontalBehavior = widget.C();
        p.e_2.b_2 verticalBehavior = widget.S();
        boolean ratioX = horizontalBehavior == p.e_2.b_2.MATCH_CONSTRAINT;
        boolean ratioY = verticalBehavior == p.e_2.b_2.MATCH_CONSTRAINT;
        boolean ratio = ratioX && ratioY && widget.x() > 0;

        if (widget.h0()
                && (ratio)) {
          optimize = false;
          break;
        }
        if (widget.j0()
                && (ratio)) {
          optimize = false;
          break;
        }
        if (widget instanceof p.m_2) {
          optimize = false;
          break;
        }
        if (widget.h0() || widget.j0()) {
          optimize = false;
          break;
        }
      }
    }

    if (optimize) {
      m.e_2 metrics = m.d_2.x;
    }

    boolean allSolved = false;
    int resolvedDimensions = 0;
    if (optimize) {
      // 1073741824 is the exact measure mode
      optimize = (widthMode == 1073741824
              && heightMode == 1073741824)
              || directSolve;
      if (optimize) {
        // The target size is clipped to I() and H(): widthSize 900 with I() of 720 gives 720. K1
        // runs only when the current size differs from it.
        int width = Math.min(layout.I(), widthSize);
        int height = Math.min(layout.H(), heightSize);
        if (widthMode == 1073741824
                && layout.V() != width) {
          layout.h1(width);
          layout.K1();
        }
        if (heightMode == 1073741824
                && layout.z() != height) {
          layout.I0(height);
          layout.K1();
        }
        // With both sides exact, C1 counts two resolved dimensions. Otherwise D1 runs and each
        // exact side adds an E1 result (0 for width, 1 for height) and one dimension, so one exact
        // side never reaches 2.
        if (widthMode == 1073741824
                && heightMode == 1073741824) {
          allSolved = layout.C1(directSolve);
          resolvedDimensions = 2;
        } else {
          allSolved = layout.D1(directSolve);
          if (widthMode == 1073741824) {
            allSolved &= layout.E1(directSolve, 0);
            resolvedDimensions = 1;
          }
          if (heightMode == 1073741824) {
            allSolved &= layout.E1(directSolve, 1);
            resolvedDimensions++;
          }
        }
        if (allSolved) {
          layout.m1((widthMode == 1073741824), (heightMode == 1073741824));
        }
      }
    }
    // Measuring is skipped only when the solve succeeded on both sides; H1's value is kept here
    // and restored through U1 at the end.
    if (!(allSolved && resolvedDimensions == 2)) {
      int layoutOptimizationLevel = layout.H1();

      if (widgets > 0) {
        measureChildren(layout);
      }
      // Must run after measureChildren, since the loops below read the list it fills.
      collectMatchWidgets(layout);

      final int matchSize = matchWidgets.size();
      if (widgets > 0) {
        // Resets the layout to its starting size and lays it out with pass count 0 before any
        // match widget is measured.
        logPass(layout, "First pass", 0, startingWidth, startingHeight);
      }

      if (matchSize > 0) {
        final boolean wrapContent = layout.C() == p.e_2.b_2.WRAP_CONTENT;
        final boolean wrapContentVertical =
                layout.S() == p.e_2.b_2.WRAP_CONTENT;
        // A widget whose O() passes layoutWidth raises it by its RIGHT anchor's f(). Example:
        // layoutWidth 300, O() 320 and f() 16 give 336.
        int layoutWidth = Math.max(layout.V(), this.layout.K());
        int layoutHeight = Math.max(layout.z(), this.layout.J());
        boolean measureAgain = false;
        // p.m_2 widgets are measured first with PASS_FIRST; a size change, a true result from
        // measureWidget or a true C1() sets measureAgain.
        for (int i = 0; i < matchSize; i++) {
          p.e_2 widget = matchWidgets.get(i);
          if (widget instanceof p.m_2) {
            p.m_2 barrier = (p.m_2) widget;
            int preW = barrier.V();
            int preH = barrier.z();
            measureAgain |= measureWidget(measurer, barrier, WidgetMeasurer.Measure.PASS_FIRST);
            int postW = barrier.V();
            int postH = barrier.z();
            if (postW != preW) {
              barrier.h1(postW);
              if (wrapContent && barrier.O() > layoutWidth) {
                int right = barrier.O() + barrier.q(p.d_2.b_2.RIGHT).f();
                layoutWidth = Math.max(layoutWidth, right);
              }
              measureAgain = true;
            }
            if (postH != preH) {
              barrier.I0(postH);
              if (wrapContentVertical
                      && barrier.t()
                      > layoutHeight) {
                int bottom = barrier.t() + barrier.q(p.d_2.b_2.BOTTOM).f();
                layoutHeight = Math.max(layoutHeight, bottom);
              }
              measureAgain = true;
            }
            measureAgain |= barrier.C1();
          }
        }

        // The loop stops early after any pass that changed nothing.
        final int maxIterations = 2;
        for (int j = 0; j < maxIterations; j++) {
          for (int i = 0; i < matchSize; i++) {
            p.e_2 widget = matchWidgets.get(i);
            // Skipped: p.i_2 widgets that are not p.m_2, p.h_2 widgets, widgets whose U() is 8,
            // p.m_2 widgets already done above, and, under optimize, widgets whose d and e runs
            // both have e.j set.
            if (((widget instanceof p.i_2))
                    && !(widget instanceof p.m_2)) {
              continue;
            }
            if (widget instanceof p.h_2) {
              continue;
            }
            if (widget.U() == 8) {
              continue;
            }
            if (optimize && widget.d.e.j && widget.e.e.j) {
              continue;
            }
            if (widget instanceof p.m_2) {
              continue;
            }
            int preW = widget.V();
            int preH = widget.z();
            // The baseline is captured as well, so a baseline shift on a widget whose Y() is true
            // also forces another pass.
            int preBaseline = widget.r();
            int measurePass = Measure.PASS_FIRST;
            if (j == 1) {
              measurePass = WidgetMeasurer.Measure.PASS_INTERMEDIATE;
            }
            measureAgain |= measureWidget(measurer, widget, measurePass);
            int postW = widget.V();
            int postH = widget.z();
            if (postW != preW) {
              widget.h1(postW);
              if (wrapContent && widget.O() > layoutWidth) {
                int right = widget.O() + widget.q(p.d_2.b_2.RIGHT).f();
                layoutWidth = Math.max(
                        layoutWidth, right);
              }
              measureAgain = true;
            }
            if (postH != preH) {
              widget.I0(postH);
              if (wrapContentVertical
                      && widget.t()
                      > layoutHeight) {
                int bottom = widget.t() + widget.q(p.d_2.b_2.BOTTOM).f();
                layoutHeight = Math.max(
                        layoutHeight, bottom);
              }
              measureAgain = true;
            }

            if (widget.Y()) {
              if (preBaseline != widget.r()) {
                measureAgain = true;
              }
            }
          }
          // A change triggers a re-layout and clears the flag; a layout that settles after the
          // first pass never runs the second.
          if (measureAgain) {
            logPass(layout, "intermediate pass", j + 1, startingWidth, startingHeight);
            measureAgain = false;
          } else {
            break;
          }
        }
      }
      layout.U1(layoutOptimizationLevel);
    }
    return 0;
  }

  /**
   * Collects the children that use match-constraint dimensions
   */
  public void collectMatchWidgets(p.f_2 constraintLayout) {
    matchWidgets.clear();
    int widgets = constraintLayout.P0.size();
    for (int i = 0; i < widgets; i++) {
      p.e_2 child = constraintLayout.P0.get(i);
      p.e_2.b_2 widthBehavior = child.C();

      // A child of any type is collected when either side is MATCH_CONSTRAINT; filtering by type
      // is left to the match loops.
      if (widthBehavior == p.e_2.b_2.MATCH_CONSTRAINT ||
              child.S() == p.e_2.b_2.MATCH_CONSTRAINT) {
        matchWidgets.add(child);
      }
    }
    constraintLayout.K1();
  }
}
