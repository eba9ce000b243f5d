#!/bin/bash
# filter-res.sh SRC_AARS_DIR DST_DIR : copy each unpacked AAR's res/ and make Debian's aapt (aapt1, API 29 framework) accept it
set -e
src=$1; dst=$2; rm -rf "$dst"; mkdir -p "$dst"
for d in "$src"/*/; do n=$(basename "$d"); [ -d "$d/res" ] || continue; [ -n "$(ls -A "$d/res")" ] || continue
  mkdir -p "$dst/$n"; cp -r "$d/res" "$dst/$n/res"; cp "$d/AndroidManifest.xml" "$dst/$n/"
done
# 1) drop resource dirs whose qualifiers need API > 29 (-v30 ... -v39)
find "$dst" -mindepth 3 -maxdepth 3 -type d -regex '.*-v3[0-9]$' -exec rm -rf {} +
# 2) expand aapt2 <macro> references (@macro/x) and drop the <macro> elements
python3 - "$dst" <<'PY'
import os,re,sys
root=sys.argv[1]; macros={}
files=[os.path.join(dp,f) for dp,_,fs in os.walk(root) for f in fs if f.endswith('.xml')]
for f in files:
    t=open(f,encoding='utf-8').read()
    if '<macro' in t:
        for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>',t,re.S): macros[m.group(1)]=m.group(2).strip()
def res(v,depth=0):
    m=re.fullmatch(r'@macro/(.+)',v)
    return res(macros[m.group(1)],depth+1) if m and depth<10 else v
for f in files:
    t=open(f,encoding='utf-8').read(); o=t
    if '<macro' in t: t=re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>','',t,flags=re.S)
    if '@macro/' in t: t=re.sub(r'@macro/([A-Za-z0-9_.]+)',lambda m: res('@macro/'+m.group(1)),t)
    if t!=o: open(f,'w',encoding='utf-8').write(t)
print("macros expanded:",len(macros))
PY
# 3) drop android:lStar (API 31 attr unknown to the API-29 framework-res)
grep -rlZ 'android:lStar' "$dst" | xargs -0 -r sed -i -E 's#<attr name="android:lStar"[^>]*/>##g; s# android:lStar="[^"]*"##g'
# 4) aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
grep -rlZ '<id name=' "$dst" | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
# 5) format= on references to android: attrs inside declare-styleable (aapt1 treats it as a redefinition)
grep -rlZ -E '<attr [^>]*name="android:' "$dst" | xargs -0 -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# 6) forward references to ids in layouts/xml (aapt2 allows @id/x before @+id/x): use @+id everywhere outside values
find "$dst" -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
# 7) percentage <dimen> (aapt2 only) -> <item type="dimen" format="fraction">
grep -rlZ -E '<dimen name="[^"]+">[0-9.]+%</dimen>' "$dst" | xargs -0 -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
