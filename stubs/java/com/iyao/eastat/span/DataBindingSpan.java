// Stand-in for com.iyao.eastat.span.DataBindingSpan (EastAt @-mention library): marks a span bound to data, edited as a whole.
package com.iyao.eastat.span;

public interface DataBindingSpan {
}
